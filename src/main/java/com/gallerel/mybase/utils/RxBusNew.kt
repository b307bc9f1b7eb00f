/*
 * A single process-wide bus relays any posted object through one serialized PublishSubject, and
 * toObservable narrows it to one class and ties each subscription to a LifecycleOwner. Events
 * posted before a subscription exists are not replayed.
 */
package com.gallerel.mybase.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Event bus: post hands an event to every current subscriber of its type; a subscription made
 * through toObservable ends when its owner is destroyed.
 */
class RxBusNew private constructor() {

    /**
     * toSerialized lets post be called from several threads without breaking the subject's rule of
     * one onNext at a time.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T : Any> toObservable(owner: LifecycleOwner, eventType: Class<T>): Observable<T> {
        // Observable.create runs this block once per subscriber, so each subscriber gets its own
        // inner subscription and its own lifecycle observer.
        return Observable.create { emitter ->
            val events = bus.ofType(eventType).subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        events.dispose()
                        emitter.onComplete()
                    }
                }
            }
            owner.lifecycle.addObserver(observer)
            // Disposing downstream drops only the inner subscription; the lifecycle observer stays
            // registered until ON_DESTROY.
            emitter.setCancellable { events.dispose() }
        }
    }

    companion object {
        private val INSTANCE = RxBusNew()

        @JvmStatic
        fun getInstance(): RxBusNew = INSTANCE
    }
}
