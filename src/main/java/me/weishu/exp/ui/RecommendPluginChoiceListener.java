package me.weishu.exp.ui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class RecommendPluginChoiceListener implements MaterialDialog.ListCallbackSingleChoice {
    public final RecommendPluginActivity activity;

    public RecommendPluginChoiceListener(RecommendPluginActivity activity) {
        this.activity = activity;
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice
    public final boolean onSelection(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
        return RecommendPluginActivity._lambda$G2r4UhoepnVfFxmXBYxTPq3eZCU(this.activity, dialog, view, i, charSequence);
    }
}
