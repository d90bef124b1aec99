package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

/**
 * Stand-in for android-pdf-viewer's PDFView: load() renders every page with PdfRenderer into a
 * vertical, scrolling list of images (spacing dp apart, starting at defaultPage) and reports to the
 * listeners; a file that does not open goes to onError.
 */
public class PDFView extends ScrollView {

    private final LinearLayout mPages;
    private final GestureDetector mTaps;
    private Configurator mConfig;
    private PdfRenderer mRenderer;
    private int mCurrentPage = -1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        addView(mPages);
        mTaps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return mConfig != null && mConfig.onTap != null && mConfig.onTap.onTap(e);
            }
        });
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mTaps.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    private void load(Configurator config) {
        mConfig = config;
        mPages.removeAllViews();
        mCurrentPage = -1;
        if (mRenderer != null) {
            mRenderer.close();
        }
        try {
            ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(config.uri, "r");
            mRenderer = new PdfRenderer(fd);
        } catch (Exception e) {
            mRenderer = null;
            if (config.onError != null) {
                config.onError.onError(e);
            }
            return;
        }
        int count = mRenderer.getPageCount();
        if (config.onLoad != null) {
            config.onLoad.loadComplete(count);
        }
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, config.spacing, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            try (PdfRenderer.Page page = mRenderer.openPage(i)) {
                int height = width * page.getHeight() / page.getWidth();
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                if (config.onDraw != null) {
                    config.onDraw.onLayerDrawn(new Canvas(bitmap), width, height, i);
                }
                if (config.onDrawAll != null) {
                    config.onDrawAll.onLayerDrawn(new Canvas(bitmap), width, height, i);
                }
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setImageBitmap(bitmap);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = i == 0 ? 0 : spacing;
                mPages.addView(image, params);
                if (i == 0 && config.onRender != null) {
                    config.onRender.onInitiallyRendered(count, width, height);
                }
            } catch (RuntimeException e) {
                if (config.onPageError != null) {
                    config.onPageError.onPageError(i, e);
                }
            }
        }
        post(() -> {
            if (config.defaultPage > 0 && config.defaultPage < mPages.getChildCount()) {
                scrollTo(0, mPages.getChildAt(config.defaultPage).getTop());
            }
            onScrollChanged(0, getScrollY(), 0, getScrollY());
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mConfig == null || mPages.getChildCount() == 0) {
            return;
        }
        int page = 0;
        while (page + 1 < mPages.getChildCount() && mPages.getChildAt(page + 1).getTop() <= t) {
            page++;
        }
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mConfig.onPageChange != null) {
                mConfig.onPageChange.onPageChanged(page, mPages.getChildCount());
            }
        }
        if (mConfig.onPageScroll != null) {
            int range = mPages.getHeight() - getHeight();
            mConfig.onPageScroll.onPageScrolled(page, range > 0 ? (float) t / range : 0f);
        }
    }

    /** The options of one load; swipe, double tap, annotation, password, handle and antialiasing options are accepted and have no effect here. */
    public class Configurator {

        private final Uri uri;
        private int defaultPage;
        private int spacing;
        private OnDrawListener onDraw;
        private OnDrawListener onDrawAll;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageScrollListener onPageScroll;
        private OnErrorListener onError;
        private OnPageErrorListener onPageError;
        private OnRenderListener onRender;
        private OnTapListener onTap;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onDraw(OnDrawListener onDraw) {
            this.onDraw = onDraw;
            return this;
        }

        public Configurator onDrawAll(OnDrawListener onDrawAll) {
            this.onDrawAll = onDrawAll;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScroll) {
            this.onPageScroll = onPageScroll;
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageError) {
            this.onPageError = onPageError;
            return this;
        }

        public Configurator onRender(OnRenderListener onRender) {
            this.onRender = onRender;
            return this;
        }

        public Configurator onTap(OnTapListener onTap) {
            this.onTap = onTap;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(View scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
