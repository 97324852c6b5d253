/*
 * Pages through the list for ZiXunListActivity, using the caller's EmptyPojo cur field as the page
 * number. Each page's data goes to the activity's ziXunList. The pojo object is the caller's own,
 * so any change made here to cur is seen by later requests that reuse it.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.ZiXunListBean;
import top.jplayer.kbjp.main.activity.ZiXunListActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class ZixunPresenter extends CommonPresenter$Auto<ZiXunListActivity> {

    public ZixunPresenter(ZiXunListActivity mIView) {
        super(mIView);
    }

    @Override
    public void ziXunList(EmptyPojo pojo) {
        mModel.ziXunList(pojo)
                .subscribe(new DefaultCallBackObserver<ZiXunListBean>(this) {
                    @Override
                    public void responseSuccess(ZiXunListBean bean) {
                        mIView.ziXunList(bean.data);
                    }

                    // A failed page is asked for again by the next load-more, which ends here.
                    @Override
                    public void responseFail(ZiXunListBean bean) {
                        // Only pages after the first are rolled back. With cur at 3, a failure
                        // leaves 2 in the pojo, while cur at 1 stays 1 and never reaches 0.
                        if (pojo.cur > 1) {
                            pojo.cur -= 1;
                        }
                        mIView.responseSuccess();
                    }
                });
    }
}
