/*
 * Stand-in for android-pdfview (com.joanzapata.pdfview.PDFView), which no registry serves: a plain
 * view that keeps the file it was asked to show and draws nothing; written from the app's calls.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    private File file;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Forgets the file shown.
     */
    public void recycle() {
        file = null;
        invalidate();
    }

    public class Configurator {
        private final File file;
        private boolean showMinimap;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator showMinimap(boolean showMinimap) {
            this.showMinimap = showMinimap;
            return this;
        }

        public void load() {
            PDFView.this.file = file;
            invalidate();
        }
    }
}
