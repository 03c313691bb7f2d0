// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: pages are fragments made by
// createFragment, added through the activity's FragmentManager into each page's container.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps every fragment it makes and saves no state; the library adapter removes fragments whose
 * items are gone and saves and restores their state.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager fragmentManager;
    private final Map<Long, Fragment> fragments = new HashMap<>();

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this.fragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long id = getItemId(position);
        Fragment fragment = fragments.get(id);
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(id, fragment);
        }
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(holder.getContainer().getId(), fragment, "f" + id).commit();
        }
    }
}
