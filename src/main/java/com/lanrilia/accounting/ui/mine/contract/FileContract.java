/*
 * Declares the attachment-upload contract. Model offers two uploads that return Observables of
 * BaseDataListBean: one takes a single multipart part and the other a key-value map. Presenter
 * mirrors both as abstract void methods, and View receives each result through a matching return
 * callback.
 */
package com.lanrilia.accounting.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.accounting.bean.BaseDataListBean;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * MVP 接口契约文件  -- 附件相关
 */
public interface FileContract {

    interface Model extends BaseModel {

        //上传附件
        Observable<BaseDataListBean> getUpFile(MultipartBody.Part file);

        //上传附件
        Observable<BaseDataListBean> getUpFileMap(Map<String, Object> map);
    }

    interface View extends BaseView {

        //上传附件
        void returnUpFile(BaseDataListBean dataListInfo);

        //上传附件
        void returnUpFileMap(BaseDataListBean dataListInfo);
    }

    /**
     * The type arguments to BasePresenter tie any subclass to this contract's View and Model.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        //上传附件
        public abstract void getUpFile(MultipartBody.Part file);

        //上传附件
        public abstract void getUpFileMap(Map<String, Object> map);
    }
}
