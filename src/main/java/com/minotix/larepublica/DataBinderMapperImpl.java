/*
 * Turns an inflated layout's root view into the data binding object written for that layout, and
 * maps root tags and bindable-property indices back to resource ids and names. getDataBinder first
 * converts an R.layout id into a small index from 1 to 48 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then compares the root view's tag with the single expected "layout/<name>_0" string before
 * building the matching *BindingImpl. getLayoutId runs the other way, from such a tag string to
 * the R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All
 * three tables are filled in static initializers and are only read by the methods of this class.
 */
package com.minotix.larepublica;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minotix.larepublica.databinding.ActivityAnalystDetailBindingImpl;
import com.minotix.larepublica.databinding.ActivityAnalystSectionBindingImpl;
import com.minotix.larepublica.databinding.ActivityHomeBindingImpl;
import com.minotix.larepublica.databinding.ActivityJournalistBindingImpl;
import com.minotix.larepublica.databinding.ActivityNewsDetailBindingImpl;
import com.minotix.larepublica.databinding.ActivityNotificationsBindingImpl;
import com.minotix.larepublica.databinding.ActivityPrintedBindingImpl;
import com.minotix.larepublica.databinding.ActivityRecommendedBindingImpl;
import com.minotix.larepublica.databinding.ActivitySectionBindingImpl;
import com.minotix.larepublica.databinding.ActivitySettingsBindingImpl;
import com.minotix.larepublica.databinding.ActivityTourBindingImpl;
import com.minotix.larepublica.databinding.AutocompleteBindingImpl;
import com.minotix.larepublica.databinding.DialogDoubleOptionBindingImpl;
import com.minotix.larepublica.databinding.HeaderAnalystBindingImpl;
import com.minotix.larepublica.databinding.HeaderAutocompleteBindingImpl;
import com.minotix.larepublica.databinding.HeaderDetailNewsBindingImpl;
import com.minotix.larepublica.databinding.HeaderDetailNewsContentBindingImpl;
import com.minotix.larepublica.databinding.HeaderHomeBindingImpl;
import com.minotix.larepublica.databinding.HeaderJournalistBindingImpl;
import com.minotix.larepublica.databinding.HeaderNotificationsBindingImpl;
import com.minotix.larepublica.databinding.HeaderSectionBindingImpl;
import com.minotix.larepublica.databinding.HeaderToolbarBindingImpl;
import com.minotix.larepublica.databinding.ItemAnalystBindingImpl;
import com.minotix.larepublica.databinding.ItemAnalystsHomeBindingImpl;
import com.minotix.larepublica.databinding.ItemAnalystsNewsBindingImpl;
import com.minotix.larepublica.databinding.ItemAttachmentsBindingImpl;
import com.minotix.larepublica.databinding.ItemAutocompleteBindingImpl;
import com.minotix.larepublica.databinding.ItemEditorialHomeBindingImpl;
import com.minotix.larepublica.databinding.ItemGalleryBindingImpl;
import com.minotix.larepublica.databinding.ItemIndicatorsBindingImpl;
import com.minotix.larepublica.databinding.ItemJournalistBindingImpl;
import com.minotix.larepublica.databinding.ItemMenuBindingImpl;
import com.minotix.larepublica.databinding.ItemNewHomeBindingImpl;
import com.minotix.larepublica.databinding.ItemNotificationsBindingImpl;
import com.minotix.larepublica.databinding.ItemOpenSpecialsHomeBindingImpl;
import com.minotix.larepublica.databinding.ItemSectionAutocompleteBindingImpl;
import com.minotix.larepublica.databinding.ItemSectionBindingImpl;
import com.minotix.larepublica.databinding.ItemSectionHomeBindingImpl;
import com.minotix.larepublica.databinding.ItemSectionNewsHomeBindingImpl;
import com.minotix.larepublica.databinding.ItemSpecialsHomeBindingImpl;
import com.minotix.larepublica.databinding.ItemSpecialsNewsBindingImpl;
import com.minotix.larepublica.databinding.ItemTourBindingImpl;
import com.minotix.larepublica.databinding.ItemTribuneBindingImpl;
import com.minotix.larepublica.databinding.ItemVideoHomeBindingImpl;
import com.minotix.larepublica.databinding.NoInternetBindingImpl;
import com.minotix.larepublica.databinding.NoResultBindingImpl;
import com.minotix.larepublica.databinding.SeparatorJournalistBindingImpl;
import com.minotix.larepublica.databinding.SplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup method returns null or 0, rather than throwing, when a layout id, tag or index is
 * not one of this module's own. That lets a caller holding several mappers, such as the one
 * returned by collectDependencies, move on to the next. It throws only when the id is known but
 * the view's tag is missing or does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_* constants are dense indices starting at 1 and are used only as switch labels in
   * getDataBinder. 0 is deliberately unused because SparseIntArray.get answers 0 for a missing
   * key, so 0 has to mean "not a layout of this module". Adding a layout needs four matching
   * edits: a new constant, a put in the static block below, a switch case, and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYANALYSTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYANALYSTSECTION = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYJOURNALIST = 4;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 6;

  private static final int LAYOUT_ACTIVITYPRINTED = 7;

  private static final int LAYOUT_ACTIVITYRECOMMENDED = 8;

  private static final int LAYOUT_ACTIVITYSECTION = 9;

  private static final int LAYOUT_ACTIVITYSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYTOUR = 11;

  private static final int LAYOUT_AUTOCOMPLETE = 12;

  private static final int LAYOUT_DIALOGDOUBLEOPTION = 13;

  private static final int LAYOUT_HEADERANALYST = 14;

  private static final int LAYOUT_HEADERAUTOCOMPLETE = 15;

  private static final int LAYOUT_HEADERDETAILNEWS = 16;

  private static final int LAYOUT_HEADERDETAILNEWSCONTENT = 17;

  private static final int LAYOUT_HEADERHOME = 18;

  private static final int LAYOUT_HEADERJOURNALIST = 19;

  private static final int LAYOUT_HEADERNOTIFICATIONS = 20;

  private static final int LAYOUT_HEADERSECTION = 21;

  private static final int LAYOUT_HEADERTOOLBAR = 22;

  /**
   * The item_* constants continue the same numbering; their order only has to agree with the puts
   * and cases below, not with any order in R.
   */
  private static final int LAYOUT_ITEMANALYST = 23;

  private static final int LAYOUT_ITEMANALYSTSHOME = 24;

  private static final int LAYOUT_ITEMANALYSTSNEWS = 25;

  private static final int LAYOUT_ITEMATTACHMENTS = 26;

  private static final int LAYOUT_ITEMAUTOCOMPLETE = 27;

  private static final int LAYOUT_ITEMEDITORIALHOME = 28;

  private static final int LAYOUT_ITEMGALLERY = 29;

  private static final int LAYOUT_ITEMINDICATORS = 30;

  private static final int LAYOUT_ITEMJOURNALIST = 31;

  private static final int LAYOUT_ITEMMENU = 32;

  private static final int LAYOUT_ITEMNEWHOME = 33;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 34;

  private static final int LAYOUT_ITEMOPENSPECIALSHOME = 35;

  private static final int LAYOUT_ITEMSECTION = 36;

  private static final int LAYOUT_ITEMSECTIONAUTOCOMPLETE = 37;

  private static final int LAYOUT_ITEMSECTIONHOME = 38;

  private static final int LAYOUT_ITEMSECTIONNEWSHOME = 39;

  private static final int LAYOUT_ITEMSPECIALSHOME = 40;

  private static final int LAYOUT_ITEMSPECIALSNEWS = 41;

  private static final int LAYOUT_ITEMTOUR = 42;

  private static final int LAYOUT_ITEMTRIBUNE = 43;

  private static final int LAYOUT_ITEMVIDEOHOME = 44;

  private static final int LAYOUT_NOINTERNET = 45;

  private static final int LAYOUT_NORESULT = 46;

  private static final int LAYOUT_SEPARATORJOURNALIST = 47;

  /**
   * 48 is the highest index and also the count of layouts, which is why both lookup tables are
   * created with capacity 48.
   */
  private static final int LAYOUT_SPLASH = 48;

  /**
   * Translates real R.layout ids, which are large and not contiguous, into the small LAYOUT_*
   * indices, so the switch in getDataBinder can work on compact constants. The initial capacity of
   * 48 matches the number of puts; more entries would only make the array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // For example, after this block INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_home) yields
    // 3, LAYOUT_ACTIVITYHOME.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analyst_detail, LAYOUT_ACTIVITYANALYSTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analyst_section, LAYOUT_ACTIVITYANALYSTSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journalist, LAYOUT_ACTIVITYJOURNALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printed, LAYOUT_ACTIVITYPRINTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommended, LAYOUT_ACTIVITYRECOMMENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_section, LAYOUT_ACTIVITYSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autocomplete, LAYOUT_AUTOCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_double_option, LAYOUT_DIALOGDOUBLEOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_analyst, LAYOUT_HEADERANALYST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_autocomplete, LAYOUT_HEADERAUTOCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_detail_news, LAYOUT_HEADERDETAILNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_detail_news_content, LAYOUT_HEADERDETAILNEWSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home, LAYOUT_HEADERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_journalist, LAYOUT_HEADERJOURNALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_notifications, LAYOUT_HEADERNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_section, LAYOUT_HEADERSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_toolbar, LAYOUT_HEADERTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analyst, LAYOUT_ITEMANALYST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analysts_home, LAYOUT_ITEMANALYSTSHOME);
        // Each resource id appears once; putting the same R.layout id twice would let the later
        // put silently replace the earlier index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analysts_news, LAYOUT_ITEMANALYSTSNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachments, LAYOUT_ITEMATTACHMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autocomplete, LAYOUT_ITEMAUTOCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editorial_home, LAYOUT_ITEMEDITORIALHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicators, LAYOUT_ITEMINDICATORS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journalist, LAYOUT_ITEMJOURNALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_home, LAYOUT_ITEMNEWHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_specials_home, LAYOUT_ITEMOPENSPECIALSHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section, LAYOUT_ITEMSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_autocomplete, LAYOUT_ITEMSECTIONAUTOCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_home, LAYOUT_ITEMSECTIONHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_news_home, LAYOUT_ITEMSECTIONNEWSHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specials_home, LAYOUT_ITEMSPECIALSHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specials_news, LAYOUT_ITEMSPECIALSNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour, LAYOUT_ITEMTOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tribune, LAYOUT_ITEMTRIBUNE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home, LAYOUT_ITEMVIDEOHOME);
        // no_internet and no_result are bound the same way as any screen layout; nothing here
        // treats them differently.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet, LAYOUT_NOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_result, LAYOUT_NORESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.separator_journalist, LAYOUT_SEPARATORJOURNALIST);
        // Last of the 48 puts; a layout id never put here falls through to the null return in
        // getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, LAYOUT_SPLASH);
      }

  /**
   * Builds the binding for a single root view in three steps: translate layoutId to an index,
   * demand a non-null tag on the view, then let the case for that index check the exact tag string
   * and construct the binding. Ids that this module does not own skip all checks and return null.
   * Ids it does own either return a binding or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields SparseIntArray's default of 0. An id from another module or from the
    // platform therefore gives 0, fails the test below and ends at return null without touching
    // the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views from foreign layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Reached when the layout id is one of this module's but the root view carries no tag, for
        // example because code elsewhere cleared or replaced it after inflation.
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 48 has its own case, so once the lookup succeeded the switch always
      // returns or throws. Worked case: layoutId R.layout.item_menu gives 32, LAYOUT_ITEMMENU; tag
      // "layout/item_menu_0" then yields new ItemMenuBindingImpl(component, view).
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANALYSTDETAIL: {
          // equals is called on the literal, so a tag of any type is accepted and a non-String tag
          // simply fails the match. Only the "_0" variant is recognised for each layout; a tag
          // such as "layout/activity_analyst_detail_1" is rejected.
          if ("layout/activity_analyst_detail_0".equals(tag)) {
            return new ActivityAnalystDetailBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between layout and view can be
          // traced. The same pattern repeats in every case below with that layout's own name.
          throw new IllegalArgumentException("The tag for activity_analyst_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANALYSTSECTION: {
          if ("layout/activity_analyst_section_0".equals(tag)) {
            return new ActivityAnalystSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_analyst_section is invalid. Received: " + tag);
        }
        // activity_home is index 3, the example traced through the static block above.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOURNALIST: {
          if ("layout/activity_journalist_0".equals(tag)) {
            return new ActivityJournalistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journalist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTED: {
          if ("layout/activity_printed_0".equals(tag)) {
            return new ActivityPrintedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_printed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDED: {
          if ("layout/activity_recommended_0".equals(tag)) {
            return new ActivityRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECTION: {
          if ("layout/activity_section_0".equals(tag)) {
            return new ActivitySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUR: {
          if ("layout/activity_tour_0".equals(tag)) {
            return new ActivityTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
        }
        // The autocomplete, header_autocomplete and item_autocomplete layouts are told apart only
        // by their full tag strings, each checked with an exact equals.
        case  LAYOUT_AUTOCOMPLETE: {
          if ("layout/autocomplete_0".equals(tag)) {
            return new AutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOUBLEOPTION: {
          if ("layout/dialog_double_option_0".equals(tag)) {
            return new DialogDoubleOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_double_option is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERANALYST: {
          if ("layout/header_analyst_0".equals(tag)) {
            return new HeaderAnalystBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_analyst is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERAUTOCOMPLETE: {
          if ("layout/header_autocomplete_0".equals(tag)) {
            return new HeaderAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_autocomplete is invalid. Received: " + tag);
        }
        // Because the comparison is exact, "layout/header_detail_news_content_0" does not satisfy
        // this case even though it begins with the same text; it would only ever arrive here
        // paired with the wrong layout id.
        case  LAYOUT_HEADERDETAILNEWS: {
          if ("layout/header_detail_news_0".equals(tag)) {
            return new HeaderDetailNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_detail_news is invalid. Received: " + tag);
        }
        // Distinct from header_detail_news above: it has its own index, 17, and its own binding
        // class.
        case  LAYOUT_HEADERDETAILNEWSCONTENT: {
          if ("layout/header_detail_news_content_0".equals(tag)) {
            return new HeaderDetailNewsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_detail_news_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOME: {
          if ("layout/header_home_0".equals(tag)) {
            return new HeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERJOURNALIST: {
          if ("layout/header_journalist_0".equals(tag)) {
            return new HeaderJournalistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_journalist is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERNOTIFICATIONS: {
          if ("layout/header_notifications_0".equals(tag)) {
            return new HeaderNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSECTION: {
          if ("layout/header_section_0".equals(tag)) {
            return new HeaderSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_section is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOOLBAR: {
          if ("layout/header_toolbar_0".equals(tag)) {
            return new HeaderToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_toolbar is invalid. Received: " + tag);
        }
        // item_analyst, item_analysts_home and item_analysts_news differ by one letter or a
        // suffix, so a typo in a tag literal here would send a view to the exception branch rather
        // than to a neighbouring binding.
        case  LAYOUT_ITEMANALYST: {
          if ("layout/item_analyst_0".equals(tag)) {
            return new ItemAnalystBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_analyst is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANALYSTSHOME: {
          if ("layout/item_analysts_home_0".equals(tag)) {
            return new ItemAnalystsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_analysts_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANALYSTSNEWS: {
          if ("layout/item_analysts_news_0".equals(tag)) {
            return new ItemAnalystsNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_analysts_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTS: {
          if ("layout/item_attachments_0".equals(tag)) {
            return new ItemAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOCOMPLETE: {
          if ("layout/item_autocomplete_0".equals(tag)) {
            return new ItemAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITORIALHOME: {
          if ("layout/item_editorial_home_0".equals(tag)) {
            return new ItemEditorialHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_editorial_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDICATORS: {
          if ("layout/item_indicators_0".equals(tag)) {
            return new ItemIndicatorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indicators is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNALIST: {
          if ("layout/item_journalist_0".equals(tag)) {
            return new ItemJournalistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journalist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHOME: {
          if ("layout/item_new_home_0".equals(tag)) {
            return new ItemNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONS: {
          if ("layout/item_notifications_0".equals(tag)) {
            return new ItemNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSPECIALSHOME: {
          if ("layout/item_open_specials_home_0".equals(tag)) {
            return new ItemOpenSpecialsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_specials_home is invalid. Received: " + tag);
        }
        // item_section and item_section_autocomplete follow the same exact-match rule:
        // "layout/item_section_autocomplete_0" paired with R.layout.item_section throws rather
        // than binding.
        case  LAYOUT_ITEMSECTION: {
          if ("layout/item_section_0".equals(tag)) {
            return new ItemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONAUTOCOMPLETE: {
          if ("layout/item_section_autocomplete_0".equals(tag)) {
            return new ItemSectionAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONHOME: {
          if ("layout/item_section_home_0".equals(tag)) {
            return new ItemSectionHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONNEWSHOME: {
          if ("layout/item_section_news_home_0".equals(tag)) {
            return new ItemSectionNewsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_news_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALSHOME: {
          if ("layout/item_specials_home_0".equals(tag)) {
            return new ItemSpecialsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specials_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALSNEWS: {
          if ("layout/item_specials_news_0".equals(tag)) {
            return new ItemSpecialsNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specials_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOUR: {
          if ("layout/item_tour_0".equals(tag)) {
            return new ItemTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIBUNE: {
          if ("layout/item_tribune_0".equals(tag)) {
            return new ItemTribuneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tribune is invalid. Received: " + tag);
        }
        // Like every case, this constructs a fresh binding object on each call; nothing is cached
        // between calls.
        case  LAYOUT_ITEMVIDEOHOME: {
          if ("layout/item_video_home_0".equals(tag)) {
            return new ItemVideoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NOINTERNET: {
          if ("layout/no_internet_0".equals(tag)) {
            return new NoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_NORESULT: {
          if ("layout/no_result_0".equals(tag)) {
            return new NoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SEPARATORJOURNALIST: {
          if ("layout/separator_journalist_0".equals(tag)) {
            return new SeparatorJournalistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for separator_journalist is invalid. Received: " + tag);
        }
        // Last case, index 48; it must stay in step with LAYOUT_SPLASH and with the
        // "layout/splash_0" key in InnerLayoutIdLookup.
        case  LAYOUT_SPLASH: {
          if ("layout/splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
        }
      }
    }
    // Only reachable when the lookup gave 0, because every local index either returned or threw
    // inside the switch.
    return null;
  }

  /**
   * Overload for layouts whose root is given as an array of views. It translates layoutId the same
   * way, but for local ids it only checks that the first view has a tag, and every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 again means the id is not local.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view overload, so both report a missing
        // tag identically.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here, whether the id was local or not.
    return null;
  }

  /**
   * Reverse of the tag check: maps a root tag such as "layout/splash_0" to R.layout.splash. A null
   * tag, or a tag not in the table such as "layout/splash_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup, so a null tag never reaches the table and gets the same 0 as
    // an unknown one.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer,
    // so the map is built on the first getLayoutId call with a non-null tag rather than when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key; the check keeps the auto-unboxing to int from
    // throwing a NullPointerException and turns a miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for localId. Any index other than 0, 1 or 2 yields null,
   * since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the further mapper to be consulted alongside this one; the list always has exactly
   * one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's base-adapters mapper is created on every call; this class
    // keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. As a nested class, it is initialised only on its
   * first active use, here the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Created with capacity 4 and given three entries, so the array does not need to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys are consecutive from 0. A worked read: convertBrIdToString(2) returns "svm" and
      // convertBrIdToString(3) returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "size");
      sKeys.put(2, "svm");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Its keys must be
   * character-for-character the same strings that getDataBinder compares against. Otherwise a tag
   * could resolve to a layout id whose switch case then rejects that same tag, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 48 tags put below, one per LAYOUT_* constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is "layout/" plus the resource name plus "_0", mapped to that layout's R.layout
      // id. The R referenced by its full name is the same class imported implicitly by this
      // package and used in the static block above.
      sKeys.put("layout/activity_analyst_detail_0", com.minotix.larepublica.R.layout.activity_analyst_detail);
      sKeys.put("layout/activity_analyst_section_0", com.minotix.larepublica.R.layout.activity_analyst_section);
      sKeys.put("layout/activity_home_0", com.minotix.larepublica.R.layout.activity_home);
      sKeys.put("layout/activity_journalist_0", com.minotix.larepublica.R.layout.activity_journalist);
      sKeys.put("layout/activity_news_detail_0", com.minotix.larepublica.R.layout.activity_news_detail);
      sKeys.put("layout/activity_notifications_0", com.minotix.larepublica.R.layout.activity_notifications);
      sKeys.put("layout/activity_printed_0", com.minotix.larepublica.R.layout.activity_printed);
      sKeys.put("layout/activity_recommended_0", com.minotix.larepublica.R.layout.activity_recommended);
      sKeys.put("layout/activity_section_0", com.minotix.larepublica.R.layout.activity_section);
      sKeys.put("layout/activity_settings_0", com.minotix.larepublica.R.layout.activity_settings);
      sKeys.put("layout/activity_tour_0", com.minotix.larepublica.R.layout.activity_tour);
      // Because layouts here are named without a common prefix, a key such as
      // "layout/autocomplete_0" is matched as a whole string and never against the longer
      // "layout/header_autocomplete_0" or "layout/item_autocomplete_0".
      sKeys.put("layout/autocomplete_0", com.minotix.larepublica.R.layout.autocomplete);
      sKeys.put("layout/dialog_double_option_0", com.minotix.larepublica.R.layout.dialog_double_option);
      sKeys.put("layout/header_analyst_0", com.minotix.larepublica.R.layout.header_analyst);
      sKeys.put("layout/header_autocomplete_0", com.minotix.larepublica.R.layout.header_autocomplete);
      sKeys.put("layout/header_detail_news_0", com.minotix.larepublica.R.layout.header_detail_news);
      sKeys.put("layout/header_detail_news_content_0", com.minotix.larepublica.R.layout.header_detail_news_content);
      sKeys.put("layout/header_home_0", com.minotix.larepublica.R.layout.header_home);
      sKeys.put("layout/header_journalist_0", com.minotix.larepublica.R.layout.header_journalist);
      sKeys.put("layout/header_notifications_0", com.minotix.larepublica.R.layout.header_notifications);
      sKeys.put("layout/header_section_0", com.minotix.larepublica.R.layout.header_section);
      sKeys.put("layout/header_toolbar_0", com.minotix.larepublica.R.layout.header_toolbar);
      sKeys.put("layout/item_analyst_0", com.minotix.larepublica.R.layout.item_analyst);
      sKeys.put("layout/item_analysts_home_0", com.minotix.larepublica.R.layout.item_analysts_home);
      sKeys.put("layout/item_analysts_news_0", com.minotix.larepublica.R.layout.item_analysts_news);
      sKeys.put("layout/item_attachments_0", com.minotix.larepublica.R.layout.item_attachments);
      sKeys.put("layout/item_autocomplete_0", com.minotix.larepublica.R.layout.item_autocomplete);
      sKeys.put("layout/item_editorial_home_0", com.minotix.larepublica.R.layout.item_editorial_home);
      sKeys.put("layout/item_gallery_0", com.minotix.larepublica.R.layout.item_gallery);
      sKeys.put("layout/item_indicators_0", com.minotix.larepublica.R.layout.item_indicators);
      sKeys.put("layout/item_journalist_0", com.minotix.larepublica.R.layout.item_journalist);
      sKeys.put("layout/item_menu_0", com.minotix.larepublica.R.layout.item_menu);
      sKeys.put("layout/item_new_home_0", com.minotix.larepublica.R.layout.item_new_home);
      // A duplicated key would make the later put overwrite the earlier one, so each tag must be
      // unique, just as each resource id is in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_notifications_0", com.minotix.larepublica.R.layout.item_notifications);
      sKeys.put("layout/item_open_specials_home_0", com.minotix.larepublica.R.layout.item_open_specials_home);
      sKeys.put("layout/item_section_0", com.minotix.larepublica.R.layout.item_section);
      sKeys.put("layout/item_section_autocomplete_0", com.minotix.larepublica.R.layout.item_section_autocomplete);
      sKeys.put("layout/item_section_home_0", com.minotix.larepublica.R.layout.item_section_home);
      sKeys.put("layout/item_section_news_home_0", com.minotix.larepublica.R.layout.item_section_news_home);
      sKeys.put("layout/item_specials_home_0", com.minotix.larepublica.R.layout.item_specials_home);
      sKeys.put("layout/item_specials_news_0", com.minotix.larepublica.R.layout.item_specials_news);
      sKeys.put("layout/item_tour_0", com.minotix.larepublica.R.layout.item_tour);
      sKeys.put("layout/item_tribune_0", com.minotix.larepublica.R.layout.item_tribune);
      sKeys.put("layout/item_video_home_0", com.minotix.larepublica.R.layout.item_video_home);
      sKeys.put("layout/no_internet_0", com.minotix.larepublica.R.layout.no_internet);
      sKeys.put("layout/no_result_0", com.minotix.larepublica.R.layout.no_result);
      sKeys.put("layout/separator_journalist_0", com.minotix.larepublica.R.layout.separator_journalist);
      // Last of the 48 tag entries; it pairs with case LAYOUT_SPLASH in getDataBinder, which
      // expects exactly this string.
      sKeys.put("layout/splash_0", com.minotix.larepublica.R.layout.splash);
    }
  }
}
