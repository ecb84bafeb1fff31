/*
 * Stand-in for the PDF viewer library's PDFView (the library is not served here, and its served fork
 * renders through native pdfium that cannot load in Robolectric's JVM). A plain view that opens the
 * file, counts its pages and tells the listener; it draws no page. Only the members the app calls.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private File file;
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The file shown now, or null before a load. */
    public File getFile() {
        return file;
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final File source;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(File source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public void load() {
            int pages;
            try {
                String text = new String(Files.readAllBytes(source.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF")) {
                    throw new IOException("not a PDF: " + source);
                }
                pages = 0;
                Matcher matcher = PAGE.matcher(text);
                while (matcher.find()) pages++;
            } catch (IOException e) {
                throw new IllegalStateException("cannot open " + source, e);
            }
            file = source;
            pageCount = pages;
            if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pages);
        }
    }
}
