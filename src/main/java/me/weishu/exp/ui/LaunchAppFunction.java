/*
 * Lets the vuuuuuVuuuuvvvuvuuuuuuuuu interface launch an app through MainActivity.launchApp and
 * returns its result.
 */
package me.weishu.exp.ui;

import exp.vuuuuuVuuuuvvvuvuuuuuuuuu;

import me.weishu.exp.persistence.ExpApp;

public final class LaunchAppFunction implements vuuuuuVuuuuvvvuvuuuuuuuuu {
    public final MainActivity activity;

    public LaunchAppFunction(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object app) {
        // An argument that is not an ExpApp throws ClassCastException here.
        return MainActivity.launchApp(activity, (ExpApp) app);
    }
}
