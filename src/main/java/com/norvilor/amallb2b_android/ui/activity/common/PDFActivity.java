/*
 * Reads a document address and a title from the starting Intent, and downloads the file into the
 * cache once the work is subscribed. It then renders every page to a bitmap as wide as the screen
 * and appends one image per page to the pdf_pages container. A failed download or render only
 * shows a toast, and without an address nothing is loaded.
 */
package com.norvilor.amallb2b_android.ui.activity.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;

/**
 * Opens a document: the "pdf" extra (its address) is downloaded into the cache and its pages are
 * drawn by the platform's PdfRenderer, one image per page, under the "title" extra.
 */
public class PDFActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        setTitle(getIntent().getStringExtra("title"));
        String pdf = getIntent().getStringExtra("pdf");
        // Without a pdf extra, the page keeps its title and stays empty.
        if (pdf != null) {
            // fromCallable defers the download until getNetData subscribes, and an IOException
            // thrown by it arrives in onError.
            getNetData(Observable.fromCallable(() -> download(pdf)), new Subscriber<File>() {
                @Override
                public void onNext(File file) {
                    try {
                        showPages(file);
                    } catch (IOException e) {
                        showToast("文件加载失败");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    showToast("文件加载失败");
                }

                @Override
                public void onCompleted() {
                }
            });
        }
    }

    private File download(String pdf) throws IOException {
        // Every open reuses the same cache file name, so a new download overwrites the previous
        // one.
        File file = new File(getCacheDir(), "document.pdf");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(pdf).build()).execute();
             OutputStream out = new FileOutputStream(file)) {
            // A non-2xx status becomes an IOException, so the subscriber reports a load failure
            // instead of rendering the response body.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // The whole body is loaded into memory before it is written.
            out.write(response.body().bytes());
        }
        return file;
    }

    /** one image per page, as wide as the screen */
    private void showPages(File file) throws IOException {
        LinearLayout pages = findViewById(R.id.pdf_pages);
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next one opens.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Height keeps the page's aspect ratio using integer division: a
                    // 1080-pixel-wide screen and a 612x792 page give 1080*792/612 = 1397 pixels.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // A new ARGB bitmap starts transparent, so it is filled white first; pages
                    // with no background of their own then show on white.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
