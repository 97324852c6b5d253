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

import top.jplayer.kbjp.R;

/**
 * No variables, so a bind only clears the dirty flag.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View id to bindings-array slot. Slot 0 is the root LinearLayout, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvInv, 3);
        sViewsWithIds.put(R.id.tvBindInv, 4);
        sViewsWithIds.put(R.id.ivSetting, 5);
        sViewsWithIds.put(R.id.tvJiFen, 6);
        sViewsWithIds.put(R.id.tvLevel, 7);
        sViewsWithIds.put(R.id.tvDongLi, 8);
        sViewsWithIds.put(R.id.tvExp, 9);
        sViewsWithIds.put(R.id.tvZhongJiang, 10);
        sViewsWithIds.put(R.id.tvUnZhongJiang, 11);
        sViewsWithIds.put(R.id.tvIng, 12);
        sViewsWithIds.put(R.id.tvAllOrder, 13);
        sViewsWithIds.put(R.id.tvOrder0, 14);
        sViewsWithIds.put(R.id.tvOrder1, 15);
        sViewsWithIds.put(R.id.tvOrder2, 16);
        sViewsWithIds.put(R.id.tvOrder3, 17);
        sViewsWithIds.put(R.id.recyclerViewGirdCommon, 18);
        sViewsWithIds.put(R.id.recyclerViewGird, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the nineteen ids above. A new id needs a map entry and a higher
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. recyclerViewGird in
        // slot 19 is passed third, recyclerViewGirdCommon in slot 18 fourth, and tvZhongJiang in
        // slot 10 last. The first 0 means no observable local fields, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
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
