/*
 * Builds the login-by-unbind binding by walking the inflated view tree once and collecting the
 * root plus the seven id-bearing views into an array, which it passes to the parent constructor. A
 * single dirty-flag word tracks whether a rebind is pending. The constructor sets it via
 * invalidateAll, requestRebind asks the library to run executeBindings, and executeBindings clears
 * it without touching any view, since no variables or observed fields are wired in.
 */
package top.jplayer.kbjp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.jplayer.kbjp.R;

public class ActivityLoginByUnbindBindingImpl extends ActivityLoginByUnbindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is reserved for
        // the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTip, 1);
        sViewsWithIds.put(R.id.edPhone, 2);
        sViewsWithIds.put(R.id.edPwd, 3);
        sViewsWithIds.put(R.id.edCode, 4);
        sViewsWithIds.put(R.id.tvCode, 5);
        sViewsWithIds.put(R.id.tvReg, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, so hasPendingBindings already reports true before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginByUnbindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root at index 0 plus the seven ids mapped to 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLoginByUnbindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The arguments follow
        // the parent's parameter order, not slot order: the checkbox comes first but is read from
        // slot 7 because R.id.checkbox was put at 7 above.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then stores this binding on the root view,
        // so later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Reports success for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate, so running it changes no
        // view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
