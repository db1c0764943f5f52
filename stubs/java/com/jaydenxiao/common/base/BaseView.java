package com.jaydenxiao.common.base;

/** Stand-in for the jaydenxiao common library's view contract. */
public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
