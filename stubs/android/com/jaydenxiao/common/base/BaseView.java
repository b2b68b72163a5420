// Stand-in for the MVP base library's BaseView: what every screen shows for a request.
package com.jaydenxiao.common.base;

public interface BaseView {

    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
