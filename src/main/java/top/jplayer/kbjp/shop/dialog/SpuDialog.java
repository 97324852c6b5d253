/*
 * Bottom sheet dialog that shows one goods item's price, original price, integral, picture and
 * title, and lets the user pick a quantity. bindData fills the views from a
 * GroupInfoBean.DataBean, resets the count to 1 and wires the plus, minus and confirm buttons. The
 * count lives in mNum, which all three listeners share. Confirming posts a NumSelEvent carrying
 * the count on the default EventBus and closes the dialog, so a caller gets the choice by
 * subscribing to that event rather than from a return value.
 */
package top.jplayer.kbjp.shop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import top.jplayer.baseprolibrary.widgets.dialog.BaseCustomDialog;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.GroupInfoBean;
import top.jplayer.kbjp.databinding.DialogSpuBinding;

/**
 * <p>文件描述：商品规格对话框，确认后通过 EventBus 发送所选数量
 * <p>@组件功能：
 * <pre>
 *          1.链式调用
 *          2.链式传递参数
 *          3.监听按钮的点击
 *          4.显示与隐藏
 *
 * </pre>
 */
public class SpuDialog extends BaseCustomDialog {

    private DialogSpuBinding mBinding;

    public SpuDialog(Context context) {
        super(context);
    }

    @Override
    public int setWidth(int width) {
        return super.setWidth(10);
    }

    @Override
    protected void initView(View view) {
        mBinding = DialogSpuBinding.bind(view);
    }

    private int mNum;

    /**
     * Must run after initView has set mBinding. Calling it again rebinds the views, puts the count
     * back to 1 and replaces the three click listeners, so a count chosen earlier is not kept.
     */
    public SpuDialog bindData(GroupInfoBean.DataBean dataBean) {
        mBinding.tvPrice.setText(KBJPUtils.getRMB() + KBJPUtils.getPrice(dataBean.price));
        KBJPUtils.otPrice(mBinding.tvOtPrice, dataBean.otPrice + "");
        mBinding.tvIntegral.setText(dataBean.integral.$numberLong);
        KBJPUtils.bindPic(mBinding.ivSrc, dataBean.smallImage, 5);
        mBinding.tvTitle.setText(dataBean.pname);


        // The count starts at 1, and tvNum shows it.
        mNum = 1;
        mBinding.tvNum.setText(mNum + "");

        // Plus has no upper bound; each tap adds one and shows the new count.
        mBinding.tvAdd.setOnClickListener(v -> {
            mNum++;
            mBinding.tvNum.setText(mNum + "");
        });

        mBinding.tvDel.setOnClickListener(v -> {
            mNum--;
            // The count never drops below 1: pressing minus at 1 gives 0, which is put back to 1
            // before it is shown.
            if (mNum <= 0) {
                mNum = 1;
            }
            mBinding.tvNum.setText(mNum + "");
        });

        mBinding.tvSure.setOnClickListener(v -> {
            // The event is posted before dismiss, so subscribers get the count even though the
            // dialog then closes.
            EventBus.getDefault().post(new NumSelEvent(mNum));
            dismiss();
        });
        return this;
    }


    @Override
    public int initLayout() {
        return R.layout.dialog_spu;
    }

    @Override
    public int setAnim() {
        return R.style.AnimBottom;
    }

    @Override
    public int setGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int setHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Event posted on EventBus when confirm is pressed; num is the chosen quantity and is at least
     * 1.
     */
    public static class NumSelEvent {
        public int num;

        public NumSelEvent(int num) {
            this.num = num;
        }
    }
}
