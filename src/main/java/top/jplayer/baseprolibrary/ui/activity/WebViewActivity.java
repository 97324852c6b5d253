package top.jplayer.baseprolibrary.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import top.jplayer.baseprolibrary.R;

/**
 * Shows the page of the "url" extra; links open in the same view and the page title goes to the
 * title bar.
 */
public class WebViewActivity extends SuperBaseActivity {

    @Override
    protected int initRootLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initRootData(View root) {
        super.initRootData(root);
        root.findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        TextView tvTitle = root.findViewById(R.id.tvTitle);
        WebView webView = root.findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar follows each loaded page's title.
                tvTitle.setText(title);
            }
        });
        // The "url" extra is the only input this screen reads.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolBar so it sits below the status bar.
        mImmersionBar.titleBar(R.id.toolBar).init();
    }
}
