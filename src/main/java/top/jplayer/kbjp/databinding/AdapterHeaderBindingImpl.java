package top.jplayer.kbjp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xmarqueeview.XMarqueeView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import top.jplayer.kbjp.R;

/**
 * No variables, so a bind only clears the dirty flag.
 */
public class AdapterHeaderBindingImpl extends AdapterHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View id to bindings-array slot. Slot 0 is the root LinearLayout, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerView2, 1);
        sViewsWithIds.put(R.id.indicatorView, 2);
        sViewsWithIds.put(R.id.viewFlipper, 3);
        sViewsWithIds.put(R.id.recyclerViewGird, 4);
        sViewsWithIds.put(R.id.ivHomeTab1, 5);
        sViewsWithIds.put(R.id.ivHomeTab2, 6);
        sViewsWithIds.put(R.id.ivHomeTab3, 7);
        sViewsWithIds.put(R.id.ivRank, 8);
        sViewsWithIds.put(R.id.ivTodayGet, 9);
        sViewsWithIds.put(R.id.tvTaskCanGet, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public AdapterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above. A new id needs a map entry and a higher
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AdapterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: viewFlipper in slot 3
        // is passed last and recyclerViewGird in slot 4 eighth. The first 0 means no observable
        // local fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[1]
            , (IndicatorView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[10]
            , (XMarqueeView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so DataBindingUtil.getBinding on that view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}
