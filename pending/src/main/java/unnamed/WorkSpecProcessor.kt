/*
 * Forwards each received value to the wrapped delegate after a conversion chosen by the type code
 * fixed at construction. Most branches pass the value through, unwrap an inner field, rethrow a
 * carried error or forward fixed or error text. The default branch turns a list of k8d records
 * into y7d objects, each with a computed next schedule time.
 */
package unnamed

import java.util.HashSet
import java.util.UUID

class WorkSpecProcessor(val delegate: lx4, val type: Int) : lx4 {

    override suspend fun k(p3: Any?) {
        when(type) {
            // The cast makes any non-ByteArray value fail with ClassCastException before the
            // delegate is called.
            0 -> delegate.k(p3 as ByteArray)
            1 -> {
                val message = p3 as wk7
                val receiver = message.b.X as ai1
                // Builds a chain from the message: ay4 over an aa with the receiver, then yx4 with
                // a yg0. sl8 packages that chain with the parent's b and c and is forwarded as one
                // object.
                val upstream = ay4(aa(message, null, 13), receiver)
                val flow = yx4(upstream, yg0(message, null, 4), 0)
                val parent = message.a
                val protoMessage = sl8(flow, parent.b, parent.c, g73(27, message))
                delegate.k(protoMessage)
            }
            2 -> {
                val message = p3 as km8
                val protoMessage = message.d
                // A null d leaves the delegate untouched.
                if(protoMessage != null) {
                    delegate.k((protoMessage))
                }
            }
            3 -> {
                // va9 rethrows its carried throwable and dw1 forwards its b field. pv4, mmc and
                // d38 each pass the same fixed message to vf.p.
                when (p3) {
                    is va9 -> {
                        throw p3.b
                    }
                    is dw1 -> {
                        delegate.k(p3.b)
                    }
                    is pv4 -> {
                        vf.p("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    is mmc -> {
                        vf.p("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")

                    }
                    is d38 -> {
                        vf.p("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")

                    }
                    else -> {
                        // Any other value, null included, ends in e38.a().
                        e38.a()
                    }
                }

            }
            4 -> {
                val message = p3 as jk9
                // When jk9.b returns a throwable for c, it is thrown and nothing is forwarded.
                val error = jk9.b(message.c)
                if(error != null) {
                    throw error
                } else {
                    // Otherwise c must be a km8 whose d is a ByteArray, and an empty array is
                    // dropped.
                    val protoMessage = (message.c as km8).d as ByteArray
                    if(protoMessage.isNotEmpty()) {
                        delegate.k(protoMessage)
                    }
                }
            }
            5 -> {
                val message = p3 as jk9
                // Calls rk6.J on c in place of type 4's jk9.b check, then unwraps c the same way.
                rk6.J(message.c)
                val protoMessage = (message.c as km8).d as ByteArray
                if(protoMessage.isNotEmpty()) {
                    delegate.k(protoMessage)
                }
            }
            6 -> {
                if(p3 != null) {
                    delegate.k(p3)
                }
            }
            7 -> {
                val message = p3 as qu5
                delegate.k(message)
            }
            8 -> {
                // Forwards a Boolean, not the value: it is true only for a non-null s50 that tj6.D
                // rejects, so null gives false.
                val message = p3 as s50?
                delegate.k(message !== null && !tj6.D(message))
            }
            9 -> {
                delegate.k(k0d.a)
            }
            10 -> {
                val message = p3 as Throwable
                // The throwable's text from wl6.p is wrapped in j0d, the same wrapper type 11
                // uses.
                val errorText = wl6.p(message)
                delegate.k((j0d(errorText)))
            }
            11 -> {
                // If no ErrorMessages is registered for the current key, ErrorMessages.W is used, the same text as the
                // a == 0 case.
                val strings = LocalizedStrings.b.get(k77.w()) as ErrorMessages?
                val text = strings?.let {
                    when (it.a) {
                        0 -> ErrorMessages.W
                        else -> ErrorMessages.e10
                    }
                } ?: ErrorMessages.W
                delegate.k(j0d(text))
            }
            else -> {
                // Builds one y7d per k8d element, in list order.
                val message = p3 as List<k8d>
                val list = arrayListOf<y7d>()
                for (item in message) {
                    // Progress is the first entry of q cast to cw1, or cw1.b when q is empty.
                    val progress = if(item.q.isNotEmpty()) item.q.get(0) as cw1 else cw1.b
                    val state = item.b
                    // A malformed id makes UUID.fromString throw IllegalArgumentException, which
                    // aborts the whole list.
                    val id = UUID.fromString(item.a)
                    val tags = HashSet(item.p)
                    val outputData = item.c
                    val runAttemptCount = item.h
                    val generation = item.m
                    val constraints = item.g
                    val initialDelay = item.d

                    val interval = item.e
                    // A zero interval means no periodicity and gives null. Any nonzero interval is
                    // paired with item.f in a w7d.
                    val periodicity = if (interval != 0L) {
                        w7d(
                            interval,
                            item.f
                        )
                    } else {
                        null
                    }

                    // Only enqueued items get a computed time. In this branch the first argument
                    // reduces to runAttemptCount > 0, so an enqueued item with 0 attempts passes
                    // false, and interval != 0L repeats the periodicity test.
                    val nextScheduleTime: Long = if(state == x7d.ENQUEUED) {

                        hs6.e(
                            state == x7d.ENQUEUED && runAttemptCount > 0,
                            runAttemptCount,
                            item.i,
                            item.j,
                            item.k,
                            item.l,
                            interval != 0L,

                            initialDelay,
                            item.f,
                            interval,
                            item.n
                        )
                    } else {
                        // means we're not enqueued
                        Long.MAX_VALUE
                    }


                    list.add(
                        y7d(
                            id,
                            state,
                            tags,
                            outputData,
                            progress,
                            runAttemptCount,
                            generation,
                            constraints,
                            initialDelay,
                            periodicity,
                            nextScheduleTime,
                            item.o,
                        )
                    )

                }
                // The delegate receives the whole converted list in one call, and an empty input
                // list yields an empty list.
                delegate.k(list)

            }

        }
    }
}
