// Stand-in for RxAndroid's AndroidSchedulers: mainThread() is an RxJava Scheduler that runs its
// work as messages on the main Looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class AndroidSchedulers {
    private static volatile Scheduler mainThread;

    private AndroidSchedulers() {
    }

    /**
     * No RxAndroidPlugins hook is consulted here, unlike RxAndroid, whose mainThread() passes its
     * scheduler through RxAndroidPlugins so tests can swap it.
     */
    public static Scheduler mainThread() {
        if (mainThread == null) {
            synchronized (AndroidSchedulers.class) {
                if (mainThread == null) mainThread = new LooperScheduler(new Handler(Looper.getMainLooper()));
            }
        }
        return mainThread;
    }

    private static final class LooperScheduler extends Scheduler {
        private final Handler handler;

        LooperScheduler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Worker createWorker() {
            return new LooperWorker(handler);
        }
    }

    private static final class LooperWorker extends Scheduler.Worker {
        private final Handler handler;
        private volatile boolean disposed;

        LooperWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (disposed) return Disposables.disposed();
            Task task = new Task(handler, RxJavaPlugins.onSchedule(run));
            Message message = Message.obtain(handler, task);
            message.obj = this; // lets dispose() remove every pending task of this worker
            handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
            if (disposed) {
                handler.removeCallbacks(task);
                return Disposables.disposed();
            }
            return task;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    private static final class Task implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable work;
        private volatile boolean disposed;

        Task(Handler handler, Runnable work) {
            this.handler = handler;
            this.work = work;
        }

        @Override
        public void run() {
            try {
                work.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
