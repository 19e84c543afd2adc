/*
 * Implements the home screen binding. A static table gives slot 1 to the included content layout
 * and slots 2 to 36 to id-bearing views, with slot 0 as the root. mapBindings fills that 37-entry
 * array, and the private constructor casts the slots into the parent's typed fields. The included
 * content layout is registered as a child binding. All rebind state lives in mDirtyFlags under a
 * lock on this. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the child, so work scheduled on one binding reaches the other.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.ferrysdk.BR;

public class ActivityFerrySdkHomeBindingImpl extends ActivityFerrySdkHomeBinding  {

    /**
     * Slot 0, the DrawerLayout root, includes ferry_content_home, whose binding goes to slot 1.
     * The 37 is the array length and must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id without expressions to its slot. R.id.nav_view takes slot 2 and
     * R.id.ivYoutube takes slot 36, giving 35 entries; with slots 0 and 1 that is 37.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"ferry_content_home"},
            new int[] {1},
            new int[] {com.velraria.ferrysdk.R.layout.ferry_content_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.nav_view, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llHeader, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.appName, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvSubtitle, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.txt_app_version, 6);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvBuyTickets, 7);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvViewMap, 8);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvUseTickets, 9);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvAudioTours, 10);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvSchedules, 11);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvServiceAlerts, 12);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvAlert, 13);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvNotifications, 14);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.viewLine1, 15);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvProfile, 16);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvFeedback, 17);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTicketStorage, 18);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvAlertsCount, 19);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llTvAlerts, 20);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvPassActivation, 21);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvOrderHistory, 22);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvBlog, 23);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvPaymentMethods, 24);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.viewLine2, 25);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvFAQ, 26);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTermsOfService, 27);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvPrivacyPolicy, 28);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvContactUs, 29);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.rvWeblinks, 30);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llSocial, 31);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivPinterest, 32);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivInstagram, 33);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivFacebook, 34);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivTwitter, 35);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivYoutube, 36);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings visits the view tree once, so no view lookups are repeated after construction.
     */
    public ActivityFerrySdkHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[34] (ivFacebook) is passed before bindings[33] (ivInstagram). Pairing a slot
        // with the wrong same-typed parameter compiles but binds the wrong view.
        super(bindingComponent, root, 1
            , (com.velraria.ferrysdk.databinding.FerryContentHomeBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[25]
            );
        // Registers the content binding as a child, so its changes arrive through onFieldChange as
        // local field 0.
        setContainedBinding(this.appBarHome);
        // drawerLayout is the slot 0 root. Its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Forces the first binding pass. The all-ones starting value of mDirtyFlags is replaced by
        // 0x2 inside invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a whole-binding refresh and 0x1 marks a content-binding change. Flags
                // of 0x1 become 0x2, not 0x3, since the child is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        appBarHome.invalidateAll();
        // Schedules executeBindings, which will clear the bits set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, such as 0x1 or 0x2, means this binding has work. Only when it is 0
        // does the child decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the child the same owner, so both layouts follow one lifecycle.
        appBarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content binding, the only field declared by the 1 passed to the
        // parent constructor. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarHome((com.velraria.ferrysdk.databinding.FerryContentHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarHome(com.velraria.ferrysdk.databinding.FerryContentHomeBinding AppBarHome, int fieldId) {
        // Only BR._all, a change to the whole content binding, sets bit 0x1 and returns true to
        // ask for a rebind. Other field ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before forwarding means a change raised during executeBindingsOn sets fresh
            // bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding writes no view values itself. The pass only runs the content binding's
        // pending work.
        executeBindingsOn(appBarHome);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
