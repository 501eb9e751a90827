// Stands in for xUtils 3.8.5's Callback: the library's own members, plus the bundled copy's names c (CommonCallback) and e (ProgressCallback).
package org.xutils.common;

import java.lang.reflect.Type;

public interface Callback {

    interface CommonCallback<ResultType> extends Callback {
        void onSuccess(ResultType result);

        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(CancelledException cex);

        void onFinished();
    }

    interface TypedCallback<ResultType> extends CommonCallback<ResultType> {
        Type getLoadType();
    }

    interface CacheCallback<ResultType> extends CommonCallback<ResultType> {
        boolean onCache(ResultType result);
    }

    interface ProxyCacheCallback<ResultType> extends CacheCallback<ResultType> {
        boolean onlyCache();
    }

    interface PrepareCallback<PrepareType, ResultType> extends CommonCallback<ResultType> {
        ResultType prepare(PrepareType rawData) throws Throwable;
    }

    interface ProgressCallback<ResultType> extends CommonCallback<ResultType> {
        void onWaiting();

        void onStarted();

        void onLoading(long total, long current, boolean isDownloading);
    }

    interface GroupCallback<ItemType> extends Callback {
        void onSuccess(ItemType item);

        void onError(ItemType item, Throwable ex, boolean isOnCallback);

        void onCancelled(ItemType item, CancelledException cex);

        void onFinished(ItemType item);

        void onAllFinished();
    }

    interface Callable<ResultType> {
        void call(ResultType result);
    }

    interface Cancelable {
        void cancel();

        boolean isCancelled();
    }

    class CancelledException extends RuntimeException {
        public CancelledException(String detailMessage) {
            super(detailMessage);
        }
    }

    /** CommonCallback under the bundled copy's names: a(result), a(ex, isOnCallback), a(cex), a() = finished. */
    interface c<ResultType> extends CommonCallback<ResultType> {
        void a(ResultType result);

        void a(Throwable ex, boolean isOnCallback);

        void a(CancelledException cex);

        void a();

        default void onSuccess(ResultType result) { a(result); }

        default void onError(Throwable ex, boolean isOnCallback) { a(ex, isOnCallback); }

        default void onCancelled(CancelledException cex) { a(cex); }

        default void onFinished() { a(); }
    }

    /** ProgressCallback under the bundled copy's names: b() = waiting, c() = started, a(total, current, isDownloading) = loading. */
    interface e<ResultType> extends c<ResultType>, ProgressCallback<ResultType> {
        void b();

        void c();

        void a(long total, long current, boolean isDownloading);

        default void onWaiting() { b(); }

        default void onStarted() { c(); }

        default void onLoading(long total, long current, boolean isDownloading) { a(total, current, isDownloading); }
    }
}
