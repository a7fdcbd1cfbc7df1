/*
 * Binds the dialog layout's views and forwards clicks on its cancel and determine text views to
 * the listener given to setClick. A 64-bit dirty mask records what changed: setClick sets 0x1 and
 * invalidateAll sets 0x2, and each asks the base class to schedule a rebind. executeBindings
 * snapshots and clears the mask under the object lock. If either bit was set, it attaches one
 * shared listener, or null, to both views.
 */
package com.ja.fma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.fma.R;

public class DialogSplashLayoutBindingImpl extends DialogSplashLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views mapped here are found by id, each stored at its given slot. The root at
        // slot 0 and the cancel and determine views at slots 1 and 2 are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemDialogTitle, 3);
        sViewsWithIds.put(R.id.itemDialogContent, 4);
        sViewsWithIds.put(R.id.itemDialogLinear01, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public DialogSplashLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: index 0 for the root and 1 to 5 for the child views. These are the
        // same indexes the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSplashLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on the two views found that way, as is also done for the root
        // below.
        this.itemDialogCancel.setTag(null);
        this.itemDialogDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        // The views get their listener state even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This has no effect on
                // binding, because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id setClick reports to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false. A value that is not a HandlerClickListener fails
        // the cast.
        if (2 == variableId) {
            setClick((com.bramerio.kj.listener.HandlerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.bramerio.kj.listener.HandlerClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change at once. The views pick up the new listener only on the
        // requested rebind pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the mask in one locked step. A setClick during the
            // pass then sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerio.kj.listener.HandlerClickListener Click = mClick;
        android.view.View.OnClickListener ClickHandlerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Click != null) {
                // One listener object is created lazily and reused across passes; setValue only
                // swaps the target it forwards to.
                if (mClickHandlerClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                ClickHandlerClickAndroidViewViewOnClickListener = mClickHandlerClickAndroidViewViewOnClickListener.setValue(Click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Click the local stays null, so both views lose their click listener.
            // Example: setClick(null) sets 0x1, and 0x1 & 0x3 is not 0, so null is set on both
            // views.
            this.itemDialogCancel.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
            // Both views share one listener, so handlerClick receives the clicked view to tell
            // them apart.
            this.itemDialogDetermine.setOnClickListener(ClickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bramerio.kj.listener.HandlerClickListener value;
        public OnClickListenerImpl setValue(com.bramerio.kj.listener.HandlerClickListener value) {
            this.value = value;
            // Returns null for a null target, so no listener gets installed, and returns this
            // instance otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // In executeBindings this instance is installed only after setValue with a non-null
            // listener, so value is set when a click arrives.
            this.value.handlerClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
