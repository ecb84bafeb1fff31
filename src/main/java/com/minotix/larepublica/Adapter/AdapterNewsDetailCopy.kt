/*
 * Shows a news post's detail in a RecyclerView, with rows built from the post's attachment list,
 * each showing its source and opening it through the activity when tapped. onCreateViewHolder
 * picks one of three data-binding layouts by view type: attachment row, post header or post
 * content. onBindViewHolder fills whichever holder it gets from the one PostVO passed in. The
 * header shows either a Picasso image or a video web view, and the content block loads HTML into a
 * web view. Links tapped in that HTML go through webClickListener, which starts detail activities
 * or an external viewer. The activity passed in receives every callback: open, share, save and
 * close.
 */
package com.minotix.larepublica.Adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.minotix.larepublica.Class.AnalystDetailActivity
import com.minotix.larepublica.Class.NewsDetailActivity
import com.minotix.larepublica.R
import com.minotix.larepublica.Response.VO.AttachmentsVO
import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.Utils.Singleton
import com.minotix.larepublica.Utils.Utils
import com.minotix.larepublica.databinding.HeaderDetailNewsBinding
import com.minotix.larepublica.databinding.HeaderDetailNewsContentBinding
import com.minotix.larepublica.databinding.ItemAttachmentsBinding
import com.squareup.picasso.Picasso

/**
 * context is both the Context for intents and layouts and the target of every callback;
 * widthDisplay is put into the header image URL template.
 */
class AdapterNewsDetailCopy(private val context: NewsDetailActivity, private val  dataNews: PostVO, private val widthDisplay: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * View type codes; onCreateViewHolder builds the header layout for any type that is neither
     * typeItem nor typeHeaderContent.
     */
    private var typeHeader = 0
    private val typeHeaderContent = 1
    private val typeItem = 2
    /**
     * Created from the first parent's context and reused for every later inflate.
     */
    private var layoutInflater: LayoutInflater? = null
    private var generic : Singleton = Singleton.getInstance()
    private var single_touch = false
    private var scroll = false
    private val utils = Utils()

    /**
     * Handles link taps inside the content web view; returning true stops the WebView from loading
     * the URL itself in every branch.
     */
    private var webClickListener : WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val link = request.url.toString()

            // "deep://" links open the matching detail screen; any other link goes to an external viewer
            if (link.contains("deep://")){
                val dataURL = link.split("/")
                // "normal" anywhere in the link selects the news screen; any other deep link opens
                // the analyst screen.
                if (link.contains("normal")){
                    if (dataURL.isNotEmpty()){
                        val newsIntent = Intent(context, NewsDetailActivity::class.java)
                        newsIntent.putExtra("idPost", dataURL[dataURL.size - 1].replace("/",""))
                        context.startActivity(newsIntent)
                    }
                }else if (dataURL.isNotEmpty()){
                    val analystIntent = Intent(context, AnalystDetailActivity::class.java)
                    analystIntent.putExtra("idPost", dataURL[dataURL.size - 1].replace("/",""))
                    context.startActivity(analystIntent)
                }

            }else{
                // Non-deep links go to whatever activity handles ACTION_VIEW for the parsed URI.
                val intentA = Intent(Intent.ACTION_VIEW)
                intentA.data = Uri.parse(link)
                context.startActivity(intentA)
            }
            return true
        }
    }

    /**
     * Indexes the attachment list directly, so position must be below attachments.size.
     */
    private fun getItem(position: Int): AttachmentsVO {
        return dataNews.attachments[position]
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0){
            return typeItem
        }else{
            return typeItem
        }
    }

    /**
     * One row per attachment; an empty attachment list gives an empty list view.
     */
    override fun getItemCount(): Int {
        return dataNews.attachments.size
    }

    /**
     * Each new binding gets its own SizeViewModel built from the activity.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        val holder: RecyclerView.ViewHolder?

        if (viewType == typeItem){
            val itemAttachments : ItemAttachmentsBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.item_attachments, parent, false)
            itemAttachments.svm = SizeViewModel(context)
            holder = ViewHolderItem(itemAttachments)
        }else if (viewType == typeHeaderContent){
            val headerContent : HeaderDetailNewsContentBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.header_detail_news_content, parent, false)
            headerContent.svm = SizeViewModel(context)
            holder = ViewHolderHeaderContent(headerContent)
        }else{
            val header : HeaderDetailNewsBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.header_detail_news, parent, false)
            header.svm = SizeViewModel(context)
            holder = ViewHolderHeader(header)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is ViewHolderItem) {
            // Binds the attachment's src as the row label.
            val dataItem = getItem(position)
            holder.binding.txNameAttachments.text = dataItem.src

            // Background depends on position, e.g. with 3 attachments only position 2 gets the
            // footer style. Both branches set a background, so a recycled row never keeps the
            // other style.
            if (position == dataNews.attachments.size - 1){
                holder.binding.lnDataAttachments.setBackgroundResource(R.drawable.background_footer_attachments)
            }else{
                holder.binding.lnDataAttachments.setBackgroundResource(R.drawable.background_item_attachments)
            }


            // The lambda captures this row's dataItem, so a tap passes the src bound here to the
            // activity.
            holder.binding.lnDataAttachments.setOnClickListener(View.OnClickListener {
                context.openAttachments(dataItem.src)
            })

        }else if(holder is ViewHolderHeader) {

            holder.binding.txTitleNewsDetailHeader.text = dataNews.title
            holder.binding.txTypeNewsDetailHeader.text = dataNews.section.name.toUpperCase()


            // postType is matched case-insensitively. "normal" posts load an image whose
            // "{{width}}" placeholder is replaced by widthDisplay, e.g. "…?w={{width}}" with "720"
            // gives "…?w=720".
            if (dataNews.postType.toLowerCase() == "normal"){
                Picasso.with(context)
                        .load(dataNews.principalImage.src.replace("{{width}}",widthDisplay))
                        .fit()
                        .placeholder(R.drawable.ic_placeholder_image)
                        .into(holder.binding.ivImageDetailNewsHeader)

                holder.binding.wbVideoDetailNewsHeader.visibility = View.GONE
                holder.binding.ivImageDetailNewsHeader.visibility = View.VISIBLE
                holder.binding.txTitleNewsDetailHeader.visibility = View.VISIBLE
                holder.binding.txTypeNewsDetailHeader.visibility = View.VISIBLE

            }else{
                // Other post types load videoUrl into the web view and hide the image, title and
                // section label.
                holder.binding.wbVideoDetailNewsHeader.loadUrl(dataNews.videoUrl)

                holder.binding.wbVideoDetailNewsHeader.visibility = View.VISIBLE
                holder.binding.ivImageDetailNewsHeader.visibility = View.GONE
                holder.binding.txTitleNewsDetailHeader.visibility = View.GONE
                holder.binding.txTypeNewsDetailHeader.visibility = View.GONE

            }

            // The back icon hands closing to the activity.
            holder.binding.ivBackNewsDetailHeader.setOnClickListener(View.OnClickListener {
                context.close()
            })

        }else if(holder is ViewHolderHeaderContent) {


            // The plain content text view stays hidden; the body is shown through the web view
            // below.
            holder.binding.txContentNewsDetailHeader.visibility = View.GONE
            holder.binding.txLeadNewsDetailHeader.visibility = View.VISIBLE

            // The date text comes from Utils.getDateFormat, then its first letter is capitalized.
            holder.binding.txDateNewsDetailHeader.text = utils.getDateFormat(dataNews.created, context).capitalize()
            holder.binding.txLeadNewsDetailHeader.text = dataNews.lead
            holder.binding.txKickerAnalystDetailHeader.text = dataNews.kicker.capitalize()
            // The body HTML first goes through Utils.replaceContent and is then loaded with a null
            // base URL. Setting webClickListener right after sends link taps in this content to
            // the handler above.
            holder.binding.wvContentNewsDetailHeader.loadDataWithBaseURL(null, utils.replaceContent(dataNews.content,context), "text/html", "UTF-8", null)
            holder.binding.wvContentNewsDetailHeader.webViewClient = webClickListener

            // Only the first author's name is shown; with no authors the label is hidden.
            if (dataNews.authors.isNotEmpty()){
                holder.binding.txAuthorNewsDetailHeader.text = dataNews.authors[0].name
                holder.binding.txAuthorNewsDetailHeader.visibility = View.VISIBLE
            }else{
                holder.binding.txAuthorNewsDetailHeader.visibility = View.GONE
            }

            // The attachments heading shows only when there are attachment rows below it.
            if (dataNews.attachments.isEmpty()){
                holder.binding.txAttachmentsHeader.visibility = View.GONE
            }else{
                holder.binding.txAttachmentsHeader.visibility = View.VISIBLE
            }



            // The title appears here only for non-"normal" posts. This matches the header, which
            // hides its title for those posts.
            if (dataNews.postType.toLowerCase() != "normal"){
                holder.binding.txTitleNewsDetail.text = dataNews.title
                holder.binding.txTitleNewsDetail.visibility = View.VISIBLE
            }else{
                holder.binding.txTitleNewsDetail.visibility = View.GONE
            }

            // The save icon reflects bandSaved when bound; saveNewsDetail is left to the activity.
            if (dataNews.bandSaved){
                holder.binding.ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_saved_red)
            }else{
                holder.binding.ivSaveNewsDetailHeader.setBackgroundResource(R.drawable.ic_guardar)
            }

            holder.binding.ivShareNewsDetailHeader.setOnClickListener(View.OnClickListener {
                context.shareNewsDetail()
            })

            holder.binding.ivSaveNewsDetailHeader.setOnClickListener(View.OnClickListener {
                context.saveNewsDetail()
            })
        }

    }


    class ViewHolderItem(val binding: ItemAttachmentsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * JavaScript is enabled in init, so it is set once for each holder created, not on every bind.
     */
    class ViewHolderHeader(val binding: HeaderDetailNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val webSettings = binding.wbVideoDetailNewsHeader.settings
            webSettings.javaScriptEnabled = true
        }
    }

    /**
     * JavaScript is enabled once per created holder for the content web view that
     * loadDataWithBaseURL fills.
     */
    class ViewHolderHeaderContent(val binding: HeaderDetailNewsContentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val webSettings = binding.wvContentNewsDetailHeader.settings
            webSettings.javaScriptEnabled = true
        }
    }

}
