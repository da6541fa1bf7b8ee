// Stand-in for the maker's SCRATCH framework (not served): the field store behind view models.
package com.dralanor.scratch.viewmodel;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the field values of a view model and tells observers of each update. The generated view
 * models delegate to it. Observers are told synchronously, on the thread that applies the update.
 */
public class SimpleViewModel implements ViewModel {
    private final Map<FieldInterface<?>, Object> values = new HashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private Runnable attachRunnable;
    private Runnable detachRunnable;

    /**
     * A transaction on this view model; nothing changes until its apply().
     */
    public FieldsTransaction updateFields() {
        return new FieldsTransaction(this);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        updateFields().put(field, value).apply();
    }

    /**
     * Cancels the field's current value if it can be cancelled, then sets the new one.
     */
    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        Object previous = getField(field);
        if (previous instanceof SCRATCHCancelable && previous != value) {
            ((SCRATCHCancelable) previous).cancel();
        }
        updateField(field, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getField(FieldInterface<T> field) {
        synchronized (values) {
            return (T) values.get(field);
        }
    }

    void apply(Map<FieldInterface<?>, Object> changes) {
        if (changes.isEmpty()) {
            return;
        }
        synchronized (values) {
            values.putAll(changes);
        }
        Fields fields = new Fields(changes);
        for (Listener listener : listeners) {
            listener.onUpdate(fields);
        }
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field) {
        return new SCRATCHObservable<T>() {
            @Override
            public Token subscribe(final Callback<T> callback) {
                final Token token = new Token();
                final Listener listener = new Listener() {
                    @Override
                    void onUpdate(Fields fields) {
                        if (fields.contains(field) && !token.isCancelled()) {
                            callback.onEvent(token, fields.get(field));
                        }
                    }
                };
                addListener(token, listener);
                callback.onEvent(token, getField(field));
                return token;
            }
        };
    }

    @Override
    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fieldList) {
        final List<FieldInterface> observed = new ArrayList<>(fieldList);
        return new SCRATCHObservable<Fields>() {
            @Override
            public Token subscribe(final Callback<Fields> callback) {
                final Token token = new Token();
                addListener(token, new Listener() {
                    @Override
                    void onUpdate(Fields fields) {
                        if (token.isCancelled()) {
                            return;
                        }
                        for (FieldInterface field : observed) {
                            if (fields.contains(field)) {
                                callback.onEvent(token, fields);
                                return;
                            }
                        }
                    }
                });
                return token;
            }
        };
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return new SCRATCHObservable<Fields>() {
            @Override
            public Token subscribe(final Callback<Fields> callback) {
                final Token token = new Token();
                addListener(token, new Listener() {
                    @Override
                    void onUpdate(Fields fields) {
                        if (!token.isCancelled()) {
                            callback.onEvent(token, fields);
                        }
                    }
                });
                return token;
            }
        };
    }

    private void addListener(SCRATCHObservable.Token token, final Listener listener) {
        listeners.add(listener);
        token.attach(new SCRATCHCancelable() {
            @Override
            public void cancel() {
                listeners.remove(listener);
            }
        });
    }

    /**
     * Subscriptions that live as long as the view model; cancel() ends them.
     */
    public synchronized SCRATCHSubscriptionManager subscriptionManager() {
        return subscriptionManager;
    }

    /**
     * Ends the view model's subscriptions.
     */
    @Override
    public synchronized void cancel() {
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();
    }

    /**
     * Runs the attach runnable, if any: the view showing this model is shown.
     */
    @Override
    public void attach() {
        Runnable runnable = attachRunnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Runs the detach runnable, if any: the view showing this model is hidden.
     */
    @Override
    public void detach() {
        Runnable runnable = detachRunnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    public void setAttachRunnable(Runnable runnable) {
        this.attachRunnable = runnable;
    }

    public void setDetachRunnable(Runnable runnable) {
        this.detachRunnable = runnable;
    }

    private abstract static class Listener {
        abstract void onUpdate(Fields fields);
    }
}
