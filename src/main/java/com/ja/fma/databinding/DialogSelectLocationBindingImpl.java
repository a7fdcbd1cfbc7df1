/*
 * Wires one HandlerClickListener to the back, cancel, delete and determine views of
 * dialog_select_location. setClick and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings takes the bits under the lock and, when any is set, wraps the current listener
 * in a reused OnClickListenerImpl and installs it on all four views. Because the wrapper holds one
 * reference, each setClick retargets every view together, and a null listener leaves the four
 * views with no click listener.
 */
package com.ja.fma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.fma.R;
import com.bramerio.kj.listener.HandlerClickListener;

public class DialogSelectLocationBindingImpl extends DialogSelectLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler and bottom row are looked up by id; the root and the four clickable
        // views at slots 1 to 4 are found through binding tags and cleared below.
        sViewsWithIds.put(R.id.selectLocationRecycler, 5);
        sViewsWithIds.put(R.id.selectLocationBottom, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public DialogSelectLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0, clickable views at 1 to 4, recycler at 5 and bottom row at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, e.g. bindings[3] is the cancel button and
        // bindings[2] the delete image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.dialogLocationBackImg.setTag(null);
        this.dialogLocationCancelBtn.setTag(null);
        this.dialogLocationDeleteImg.setTag(null);
        this.dialogLocationDetermineBtn.setTag(null);
        // The root is read from the array after super returns because the parent constructor does
        // not take it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass set the four views' listeners, null if setClick has not been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which the 0x3 mask in executeBindings treats the same as a pending
                // click change.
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
        // 2 matches the id passed to notifyPropertyChanged in setClick; any other id returns
        // false.
        if (2 == variableId) {
            // A value that is not a HandlerClickListener throws ClassCastException here.
            setClick((HandlerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable HandlerClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending invalidate bit, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps setClick calls made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        HandlerClickListener click = mClick;
        OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the click bit and the invalidate bit; e.g. after only setClick, 0x1 & 0x3 =
        // 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null click the local stays null and the views below receive null
                // listeners.
                if (click != null) {
                    // read click::handlerClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one wrapper, and handlerClick receives whichever view was
            // clicked.
            this.dialogLocationBackImg.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogLocationCancelBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogLocationDeleteImg.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.dialogLocationDetermineBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target listener; setValue replaces it in place, so views already holding this wrapper
         * call the new target without being reassigned.
         */
        private HandlerClickListener value;
        /**
         * Returns this only for a non-null value, so executeBindings installs null rather than a
         * wrapper whose onClick would call through a null reference.
         */
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged.
            value.handlerClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
