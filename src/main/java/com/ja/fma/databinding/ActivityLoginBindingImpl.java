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

/**
 * Routes clicks on the clear-account image, the login button and the two agreement links to one
 * HandlerClickListener. The two edit texts and the check box are only located by id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 5–7. Slots 1–4 are the clickable views that get the listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginAccount, 5);
        sViewsWithIds.put(R.id.loginPassword, 6);
        sViewsWithIds.put(R.id.displayPassword, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the clickable views at 1–4 and the id-only views at 5–7. These must
        // match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags were only needed to find bound views while mapping. Clearing them leaves the
        // views' tags free.
        this.mboundView0.setTag(null);
        this.deletePassword.setTag(null);
        this.loginBtn.setTag(null);
        this.loginPrivacyPolicy.setTag(null);
        this.loginServiceAgreement.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass runs even before a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" flag. executeBindings tests 0x3, so this forces a full
                // rebind with no variable change.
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
        // 2 is the variable id for click. Any other id returns false.
        if (2 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        // The flag is set under the lock before the rebind request, so the next executeBindings is
        // sure to see it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under one lock. A setClick that runs during this pass
            // sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        HandlerClickListener click = mClick;
        OnClickListenerImpl clickHandlerClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (click != null) {
                    // read click::handlerClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If click is null, the listener here is null, and the views lose their click
            // handling.
            this.deletePassword.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.loginBtn.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.loginPrivacyPolicy.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.loginServiceAgreement.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HandlerClickListener value;
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            // Returning null for a null handler leaves the views with no listener. This way
            // onClick is never reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes on the clicked view, which lets one handler serve every clickable view.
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
