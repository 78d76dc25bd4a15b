/*
 * App startup Initializer with no dependencies. It launches AdsInitBlock on a scope built from the
 * background dispatcher and returns at once, without waiting for the block.
 */
package com.obrinex.compressvideo.startup;

import androidx.startup.Initializer;

import android.content.Context;

import coroutine.CoroutineLauncher;

import scopes.DispatcherHolder;
import scopes.ScopeFactory;

import java.util.ArrayList;
import java.util.List;

import adsinit.AdsInitBlock;

public final class AdsInitializer implements Initializer<Object> {
    public boolean initialized;

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list means no other initializer has to run before this one.
        return new ArrayList<>();
    }

    @Override
    public final Object create(Context context) {
        CoroutineLauncher.launch(ScopeFactory.create(DispatcherHolder.background), null, new AdsInitBlock(this, context, null), 3);
        return "";
    }
}
