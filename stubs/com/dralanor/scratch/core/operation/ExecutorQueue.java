// Stand-in for the maker's SCRATCH framework (not served): queue backed by a pool of threads.
package com.dralanor.scratch.core.operation;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs its tasks on a fixed pool of daemon threads; higher priorities first, then in the order
 * they were added.
 */
public class ExecutorQueue implements SCRATCHDispatchQueue, SCRATCHNetworkQueue {
    private final ThreadPoolExecutor executor;
    private final int threadCount;
    private final AtomicLong sequence = new AtomicLong();

    public ExecutorQueue(int threadCount, final String name) {
        this.threadCount = Math.max(1, threadCount);
        final AtomicInteger threadNumber = new AtomicInteger();
        this.executor = new ThreadPoolExecutor(this.threadCount, this.threadCount, 0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable runnable) {
                        Thread thread = new Thread(runnable, name + "-" + threadNumber.incrementAndGet());
                        thread.setDaemon(true);
                        return thread;
                    }
                });
    }

    @Override
    public void add(SCRATCHQueueTask task) {
        executor.execute(new Entry(task, sequence.getAndIncrement()));
    }

    @Override
    public boolean isSerial() {
        return threadCount == 1;
    }

    private static final class Entry implements Runnable, Comparable<Entry> {
        private final SCRATCHQueueTask task;
        private final Priority priority;
        private final long order;

        Entry(SCRATCHQueueTask task, long order) {
            this.task = task;
            Priority taskPriority = task.getPriority();
            this.priority = taskPriority == null ? Priority.NORMAL : taskPriority;
            this.order = order;
        }

        @Override
        public void run() {
            task.run();
        }

        @Override
        public int compareTo(Entry other) {
            int byPriority = other.priority.compareTo(priority);
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }
    }
}
