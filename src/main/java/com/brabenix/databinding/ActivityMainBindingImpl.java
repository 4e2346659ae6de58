/*
 * Binds the main layout: a DrawerLayout root holding an included dashboard layout, a
 * NavigationView and a version TextView. The included ActivityDashboardBinding, held as main, is
 * tied to this binding, so invalidation, pending checks, the lifecycle owner and execution all
 * pass through to it. The view model and Constants variables are only stored. executeBindings
 * clears its own flags and runs main's bindings.
 */
package com.brabenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 4 slots. Entry 0 says the root contains the layout activity_dashboard
        // under that name, and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_dashboard"},
            new int[] {1},
            new int[] {com.brabenix.R.layout.activity_dashboard});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 2 and 3.
        sViewsWithIds.put(com.brabenix.R.id.nav_view, 2);
        sViewsWithIds.put(com.brabenix.R.id.version_no, 3);
    }
    private long mDirtyFlags = -1L;
    @SuppressWarnings("unchecked")
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the drawer root at 0, the included binding at 1, nav_view at 2 and version_no
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for main through onChangeMain.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.brabenix.databinding.ActivityDashboardBinding) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.drawerLayout.setTag(null);
        // Links main to this binding, so main's rebind requests are routed through this one.
        setContainedBinding(this.main);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates main, so a full refresh reaches the included layout too.
                mDirtyFlags = 0x8L;
        }
        main.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while this binding or the included one still has bits set.
        if (main.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setConstants((com.brabenix.utils.Constants) variable);
        }
        else if (10 == variableId) {
            setViewmodel((com.brabenix.ui.home_screen.HomeScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.brabenix.utils.Constants Constants) {
        this.mConstants = Constants;
    }
    @Override
    public void setViewmodel(@Nullable com.brabenix.ui.home_screen.HomeScreenViewModel Viewmodel) {
        // Only stores the value: no dirty bit, no notification and no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        main.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMain((com.brabenix.databinding.ActivityDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMain(com.brabenix.databinding.ActivityDashboardBinding Main, int fieldId) {
        // Field id 0 marks 0x1, and the true result leads to a rebind.
        if (fieldId == 0) {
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
            // Clears every bit without checking it, since the only work is main's pending
            // bindings, which executeBindingsOn runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(main);
    }
}
