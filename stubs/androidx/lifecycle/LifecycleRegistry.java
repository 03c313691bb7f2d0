// Stand-in for androidx.lifecycle's LifecycleRegistry (lifecycle-runtime): a Lifecycle whose owner
// moves it through the states; each observer is stepped through the events in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private static final class Entry {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        State state;

        Entry(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.target = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }

    private final LifecycleOwner owner;
    private final List<Entry> entries = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        for (Entry e : entries) if (e.observer == observer) return;
        Entry entry = new Entry(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        entries.add(entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        entries.removeIf(e -> e.observer == observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * There is no main-thread check here, where the library throws when this is called off the
     * main thread.
     */
    public void setCurrentState(State newState) {
        if (state == newState) return;
        state = newState;
        // Observers are stepped in the order they were added, in both directions, where the
        // library steps them newest first when the state moves down.
        for (Entry e : new ArrayList<>(entries)) sync(e);
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    private void sync(Entry e) {
        while (e.state.compareTo(state) < 0 && entries.contains(e)) {
            Event up = Event.upFrom(e.state);
            e.state = up.getTargetState();
            e.target.onStateChanged(owner, up);
        }
        while (e.state.compareTo(state) > 0 && entries.contains(e)) {
            Event down = Event.downFrom(e.state);
            e.state = down.getTargetState();
            e.target.onStateChanged(owner, down);
        }
    }
}
