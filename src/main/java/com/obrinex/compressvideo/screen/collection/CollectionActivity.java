/*
 * Collection screen activity that builds its UI in Content from the view model's uiState and
 * drives screen state through lifecycle hooks. ScreenHelper.show runs from onSetupData and again
 * from onResume when isPendingShow is set. ScreenHelper.reload runs once per set isPendingReload
 * flag, and ScreenHelper.release runs in onDestroy. Permission results for request code 1002 are
 * reported to the view model. Resumes after the first hand ob0 to rj8.k.
 */
package com.obrinex.compressvideo.screen.collection;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import unnamed.BackCallback;
import unnamed.BaseActivity;
import unnamed.CollectionViewModel;
import unnamed.DelayUtils;
import unnamed.LoadingDialog;
import unnamed.ScreenHelper;
import unnamed.ThemeKt;
import unnamed.ViewUtils;
import unnamed.ag0;
import unnamed.b10;
import unnamed.bd2;
import unnamed.c41;
import unnamed.c63;
import unnamed.i5;
import unnamed.js1;
import unnamed.ke8;
import unnamed.m80;
import unnamed.mx2;
import unnamed.n5;
import unnamed.n80;
import unnamed.o;
import unnamed.o80;
import unnamed.ob0;
import unnamed.os1;
import unnamed.oz3;
import unnamed.q;
import unnamed.rj8;
import unnamed.s;
import unnamed.t;
import unnamed.ta5;
import unnamed.uf0;
import unnamed.vf0;
import unnamed.wi0;
import unnamed.ws5;

public final class CollectionActivity extends BaseActivity {
    public static final int START_MODE;
    public final BackCallback backCallback;
    public LinearLayoutCompat containerView;
    public final ArrayList selectedItems;
    public final LinkedHashSet selectedIds;
    public final n5 permissionLauncher;
    public final n5 settingsLauncher;
    public final bd2 viewModel;
    public boolean isPendingRefresh;
    public boolean isPendingShow;
    public LoadingDialog loadingDialog;


    public CollectionActivity() {
        super();
        s ownerProducer = new s(5, this);
        // The view model is held as a bd2 that b10.s builds from a t wrapping the s owner
        // producer; getViewModel reads it through getValue and casts it to CollectionViewModel.
        this.viewModel = b10.s(new t(this, 8, ownerProducer));
        this.backCallback = new BackCallback(new m80(this, 0));
        this.selectedItems = new ArrayList();
        this.selectedIds = new LinkedHashSet();
        // Both launchers are registered through l during construction, each pairing an n80
        // callback index (0 or 1) with an i5 argument (1 or 2).
        this.permissionLauncher = l(new n80(this, 0), new i5(1));
        this.settingsLauncher = l(new n80(this, 1), new i5(2));
    }

    @Override
    public final void Content(int changed, ag0 composer) {
        composer.Y(-780985002);
        // Mask example: with changed 0 and h(this) false the value is 2, and 2 & 3 == 2, so the
        // body is skipped only if D() is also true; if h(this) is true, 4 | 0 = 4 and 4 & 3 = 0,
        // so the body always runs.
        if ((((composer.h(this) ? 4 : 2) | changed) & 3) != 2 || !composer.D()) {
            c63 uiState = rj8.e(this.getViewModel().uiState, composer);
            float sheetPeekHeight = n5.v(composer);
            boolean backChanged = composer.h(this);
            Object onBackAction = composer.M();
            uf0 empty = vf0.a;
            // The back action cached in M() is reused unless h(this) reports a change or the slot
            // still holds the vf0.a value; only then is a new m80 built and stored with g0.
            if (backChanged || onBackAction == empty) {
                onBackAction = new m80(this, 2);
                composer.g0(onBackAction);
            }
            ws5.a(false, (js1) onBackAction, composer, 0, 1);
            CollectionViewModel viewModel = this.getViewModel();
            boolean effectChanged = composer.h(this);
            Object effectBlock = composer.M();
            // Same caching rule as the back action: q is rebuilt and stored only on a change or
            // when the slot holds vf0.a, then it is handed to ke8.i with the view model.
            if (effectChanged || effectBlock == empty) {
                effectBlock = new q(this, null, 4);
                composer.g0(effectBlock);
            }
            ke8.i(composer, (os1) effectBlock, viewModel);
            // The o80 content gets the peek height from n5.v, this activity and the uiState value
            // read from the view model.
            ThemeKt.AppTheme(mx2.v(49829811, new o80(sheetPeekHeight, this, uiState, 0), composer), composer, 6);
        } else composer.R();
        oz3 endRestartGroup = composer.u();
        // d is set only when u() returns a non-null oz3; it gets an o holding this activity and
        // the same changed mask.
        if (endRestartGroup != null) {
            endRestartGroup.d = new o(this, changed, 1);
        }
    }

    @Override
    public final void onSetupView() {
        // Action 1 of m80 runs after a 300 ms delay instead of during setup.
        DelayUtils.runDelayed(300L, new m80(this, 1));
    }

    @Override
    public final void onSetupData() {
        logEvent("CollectionScr_Show");
        ScreenHelper.show(this);
    }

    @Override
    public final void onSetupListeners() {
        if (isPendingReload) {
            // The flag is cleared before reload so each time it is set produces one reload.
            isPendingReload = false;
            ScreenHelper.reload(this);
        }
    }

    public final CollectionViewModel getViewModel() {
        return (CollectionViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onSetupObservers() {
        LinearLayoutCompat linearLayoutCompat = this.containerView;
        // containerView can be null here; only a non-null view is passed to ViewUtils.release.
        if (linearLayoutCompat != null) {
            ViewUtils.release(linearLayoutCompat);
        }
    }

    @Override
    public final void onDestroy() {
        LoadingDialog dialog = this.loadingDialog;
        // The dialog is dismissed first, then ScreenHelper is released, and super.onDestroy runs
        // last.
        if (dialog != null) {
            dialog.dismiss();
        }
        ScreenHelper.release(this);
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        // getClass() on each array throws NullPointerException when it is null, so both arguments
        // must be non-null.
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // Other request codes are passed only to super and change nothing here.
        if (i == 1002) {
            // Full or limited access counts as granted: the view model gets (true, false), and m80
            // action 4 runs 500 ms later.
            if (getPermissionHelper().isGranted() || getPermissionHelper().isLimitedGranted()) {
                this.getViewModel().onPermissionResult(true, false);
                DelayUtils.runDelayed(500L, new m80(this, 4));
                return;
            }
            boolean shouldShowRequestPermissionRationale = ta5.F(this, getPermissionHelper().permissions[0]);
            // On denial the second argument is the negation of the rationale flag, so it is true
            // only when ta5.F returns false for the first permission.
            this.getViewModel().onPermissionResult(false, !shouldShowRequestPermissionRationale);
            if (shouldShowRequestPermissionRationale) {
                this.showMessage(this.getString(com.obrinex.compress.video.reduce.size.R.string.request_permission));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared before showing, so a pending show is consumed by one resume only.
        if (this.isPendingShow) {
            this.isPendingShow = false;
            ScreenHelper.show(this);
        }

        CollectionViewModel viewModel = this.getViewModel();
        // The first resume only marks the screen as resumed; later ones reload the data
        if (!viewModel.hasResumed) {
            viewModel.hasResumed = true;
            return;
        }
        rj8.k(wi0.k(viewModel), c41.b, new ob0(viewModel, null), 2);
    }

    static {
        // START_MODE is assigned 0 here and never changed in this class.
        START_MODE = 0;
    }
}
