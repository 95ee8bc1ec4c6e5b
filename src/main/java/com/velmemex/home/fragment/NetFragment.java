/*
 * Web page screen. It reads the address stored under "skip_url" in the arguments into
 * viewModel.url. It also copies every non-empty page title reported by the Tencent WebView's
 * chrome client into viewModel.title.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.NetFragmentBinding;
import com.velmemex.home.viewmodel.NetViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StringUtils;

public class NetFragment extends BaseFragment<NetFragmentBinding, NetViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.net_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.netViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, url is left as it was. Arguments without the key set it to null.
            viewModel.url.set(bundle.getString("skip_url"));
        }
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Empty titles are skipped, so the previous or initial title stays on screen.
                if (!StringUtils.isEmpty(s)) {
                    viewModel.title.set(s);
                }
            }
        });
    }
}
