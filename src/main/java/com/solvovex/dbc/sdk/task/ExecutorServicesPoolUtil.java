/*
 * Holds two process-wide executors: a bounded pool for one-off Callable tasks and a ten-thread
 * scheduler for repeating jobs. init must run before addTask or addScheduleTask, because both
 * fields start null and only init assigns them. A JVM shutdown hook calls destroy, which stops
 * both pools and closes SocketUtils.
 */
package com.solvovex.dbc.sdk.task;

import cn.hutool.core.collection.CollectionUtil;

import com.solvovex.dbc.sdk.SocketUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池操作类
 *
 */
public class ExecutorServicesPoolUtil {

    static {
        Runtime.getRuntime().addShutdownHook(
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        destroy();
                    }
                }));
    }

    private static volatile ExecutorService es;

    private static volatile ScheduledExecutorService scheduleEs;

    public static void init(int corePoolSize, int maximumPoolSize, int workQueue) {
        scheduleEs = Executors.newScheduledThreadPool(10);
        // Threads above corePoolSize end after 10 idle seconds. Once all workQueue slots and
        // maximumPoolSize threads are busy, submit throws RejectedExecutionException under the
        // default policy.
        es = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 10,
                TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(workQueue));
    }

    public static <T> Future<T> addTask(Callable<T> callable) {
        if(callable == null) throw new IllegalArgumentException("线程执行任务不能为null");
        return es.submit(callable);
    }

    public static <T> List<T> awaitGet(List<FutureTask<T>> taskList) throws Exception {
        if(CollectionUtil.isEmpty(taskList)) return Collections.emptyList();
        List<T> retList = new ArrayList<T>(taskList.size());
        for(FutureTask<T> task : taskList) {
            // get blocks on each task in list order, so results come back in that order. The first
            // task that failed throws, and the tasks after it are not collected.
            retList.add(task.get());
        }
        return retList;
    }

    /**
     * 该定时任务调度，默认调度周期是5分钟
     */
    public static void addScheduleTask(Runnable task) {
        // The first run starts at once, and each 5 minutes count from the end of one run to the
        // start of the next.
        scheduleEs.scheduleWithFixedDelay(task, 0, 5, TimeUnit.MINUTES);
    }

    public static ScheduledFuture<?> addScheduleTask(Runnable task, long initialDelay, long period, TimeUnit unit) {
        if(period <= 0) throw new IllegalArgumentException("非法的定时任务周期函数");

        return scheduleEs.scheduleWithFixedDelay(task, initialDelay, period, unit);
    }

    /**
     * 结束不要等待，直接打断任务执行
     */
    public static void destroy() {
        if(es != null) {
            // shutdownNow interrupts running tasks and drops queued ones instead of waiting for
            // them.
            es.shutdownNow();
        }

        if(scheduleEs != null) {
            scheduleEs.shutdownNow();
        }

        SocketUtils.close();
    }
}
