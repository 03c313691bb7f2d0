// Stand-in for MaterialShowcaseView's MaterialShowcaseSequence: shows its items one after another,
// each once the previous is dismissed. Its id is single-use: the position reached is saved, and a
// finished sequence is not shown again until MaterialShowcaseView.resetSingleUse(id). As in the
// library, an item added after setConfig takes the config's settings (its mask colour wins over the
// item's own).
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    private static final int FINISHED = -1;

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    private final Activity activity;
    private final String key;
    private final SharedPreferences prefs;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private boolean configured;
    private OnSequenceItemShownListener onItemShownListener;

    public MaterialShowcaseSequence(Activity activity, String sequenceID) {
        this.activity = activity;
        this.key = "status_" + sequenceID;
        this.prefs = activity.getSharedPreferences(MaterialShowcaseView.PREFS, Context.MODE_PRIVATE);
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        onItemShownListener = listener;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
        configured = true;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        if (configured) item.setConfig(config);
        items.add(item);
        return this;
    }

    public void start() {
        int position = prefs.getInt(key, 0);
        if (position != FINISHED) showItem(position);
    }

    private void showItem(int position) {
        if (position >= items.size()) {
            prefs.edit().putInt(key, FINISHED).apply();
            return;
        }
        prefs.edit().putInt(key, position).apply();
        MaterialShowcaseView item = items.get(position);
        item.show(activity, config.delay, () -> {
            if (onItemShownListener != null) onItemShownListener.onShow(item, position);
        }, () -> showItem(position + 1));
    }
}
