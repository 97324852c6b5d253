/*
 * Builds the main-screen binding by walking the inflated tree once with mapBindings, which fills
 * an 18-slot array with the root and the seventeen id-bearing views. The constructor then casts
 * each slot into the parent constructor. A single long flag records pending work. The constructor
 * calls invalidateAll, which sets the flag and calls requestRebind so the library later runs
 * executeBindings. That method only clears the flag, because there are no bound expressions,
 * variables or observed fields.
 */
package top.jplayer.kbjp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.jplayer.kbjp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order of the puts below, from flFragment at 1 to tvMe at 17;
        // slot 0 stays for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFragment, 1);
        sViewsWithIds.put(R.id.llBottomBar, 2);
        sViewsWithIds.put(R.id.llHome, 3);
        sViewsWithIds.put(R.id.ivHome, 4);
        sViewsWithIds.put(R.id.tvHome, 5);
        sViewsWithIds.put(R.id.llSecond, 6);
        sViewsWithIds.put(R.id.ivSecond, 7);
        sViewsWithIds.put(R.id.tvSecond, 8);
        sViewsWithIds.put(R.id.llThree, 9);
        sViewsWithIds.put(R.id.ivThree, 10);
        sViewsWithIds.put(R.id.tvThree, 11);
        sViewsWithIds.put(R.id.llFour, 12);
        sViewsWithIds.put(R.id.ivFour, 13);
        sViewsWithIds.put(R.id.tvFour, 14);
        sViewsWithIds.put(R.id.llMe, 15);
        sViewsWithIds.put(R.id.ivMe, 16);
        sViewsWithIds.put(R.id.tvMe, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 is nonzero, so the binding counts as pending from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent's parameter order, not slot order: ivFour is passed
        // second but read from slot 13, the slot R.id.ivFour was given above.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        // Clearing the root's tag and then calling setRootTag leaves this binding stored on the
        // root view for later lookups.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 rather than OR-ing bits is enough, because the only state this flag
                // can record is that everything is dirty.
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
        // Returns true for any id and keeps nothing, since this binding has no variable fields to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no rebind is needed; with a field count of 0, no
        // field is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes the next hasPendingBindings call return
            // false.
            mDirtyFlags = 0;
        }
    }
}
