/*
 * Copies fields of a User into the five text views of activity_user_info. The constructor resolves
 * the views into a ten-slot array, gives them to the parent and calls invalidateAll so the first
 * pass writes every view. setUserInfoBean and invalidateAll only raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and, if
 * either is set, reads userName, dept.deptName, phonenumber and email and writes them out. No
 * field is observed, so edits inside an already bound User appear only after setUserInfoBean or
 * invalidateAll is called again.
 */
package com.ja.fma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ja.fma.R;
import com.ja.fma.model.Dept;
import com.ja.fma.model.User;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the four row layouts are looked up by id here; slots 0 to 5 hold the root and the
        // text views, which mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_username, 6);
        sViewsWithIds.put(R.id.ll_nickname, 7);
        sViewsWithIds.put(R.id.ll_zhanghao, 8);
        sViewsWithIds.put(R.id.ll_bindphone, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0, the text views at 1 to 5 and the id-mapped rows at
        // 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked; the slots must be passed
        // in the parent's parameter order, e.g. bindings[9] becomes llBindphone and bindings[1]
        // becomes tvUsername.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate these views during mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.tvBumen.setTag(null);
        this.tvEmail.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes all five text views even if no User has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since flag 0x2 alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id this class passes to notifyPropertyChanged; any other id returns false
        // so the caller learns the variable does not belong to this layout.
        if (4 == variableId) {
            // A value that is not a User throws ClassCastException here.
            setUserInfoBean((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoBean(@Nullable User UserInfoBean) {
        this.mUserInfoBean = UserInfoBean;
        synchronized(this) {
            // OR keeps a pending invalidate bit, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding are told about id 4 before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter call arriving during this pass
            // sets fresh bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single User.
        User userInfoBean = mUserInfoBean;
        java.lang.String userinfoBeanUserNameDeptDeptName = null;
        java.lang.String userinfoBeanUserNamePhonenumber = null;
        java.lang.String userinfoBeanEmail = null;
        java.lang.String userinfoBeanUserName = null;
        Dept userinfoBeanUserNameDept = null;

        // 0x3 covers the variable bit and the invalidate bit; e.g. after only setUserInfoBean, 0x1
        // & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null User leaves all four strings and dept null, so every text view receives
                // null text.
                if (userInfoBean != null) {
                    // read userInfoBean.userName
                    userinfoBeanUserName = userInfoBean.getUserName();
                    // read userInfoBean.dept
                    userinfoBeanUserNameDept = userInfoBean.getDept();
                    // read userInfoBean.phonenumber
                    userinfoBeanUserNamePhonenumber = userInfoBean.getPhonenumber();
                    // read userInfoBean.email
                    userinfoBeanEmail = userInfoBean.getEmail();
                }
                // dept can be null for a non-null User, in which case tvBumen receives null.
                if (userinfoBeanUserNameDept != null) {
                    // read userInfoBean.dept.deptName
                    userinfoBeanUserNameDeptDeptName = userinfoBeanUserNameDept.getDeptName();
                }
        }
        // Views are written only after every value has been read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBumen, userinfoBeanUserNameDeptDeptName);
            TextViewBindingAdapter.setText(this.tvEmail, userinfoBeanEmail);
            TextViewBindingAdapter.setText(this.tvNickname, userinfoBeanUserName);
            TextViewBindingAdapter.setText(this.tvPhone, userinfoBeanUserNamePhonenumber);
            TextViewBindingAdapter.setText(this.tvUsername, userinfoBeanUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
