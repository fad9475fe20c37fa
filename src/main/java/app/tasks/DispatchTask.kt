/*
 * Runs one of many small, unrelated jobs, chosen by an integer code fixed when the object is
 * built. Each public constructor pins one code and stores its two inputs untyped in target and
 * argument, and run() casts them back for that code. The jobs include rethrowing a fragment
 * strict-mode violation, handling credential and listen steps on a client, logging received stream
 * headers, completing a task from a callable, posting a quote notification, syncing category
 * versions from Firestore into local DAOs, and setting a wallpaper and then reporting back on the
 * main thread. The casts in run() rely on each code being paired with its constructor, so a new
 * job needs both a constructor and a matching branch.
 */
package app.tasks

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.strictmode.Violation
import app.ads.AdHelpers
import app.backgrounds.loadImageAsUri
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.CategorySubCategory
import com.velnofen.quotelab.models.SubCategory
import com.velnofen.quotelab.models.Version
import com.velnofen.quotelab.receivers.AlarmReceiver
import com.velnofen.quotelab.ui.editor.EditorFragment
import com.velnofen.quotelab.ui.host.HostActivity
import app.category.SubCategoryDao
import app.editor.EditorActionTask
import app.editor.UriPickCallback
import quote.repo.CategoryRepository
import quote.repo.LoadRunnable
import quote.repo.NetworkBoundResource
import quote.repo.QuoteLiveDataCallback
import quote.repo.SubCategoriesLoadListener
import result.Result
import app.seeall.QuotePageFragment
import app.seeall.QuotePageTask
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable
import timber.log.Timber

/** Runnable that dispatches on [taskType] and runs the matching task against [target] and [argument]. */
class DispatchTask private constructor(
    val taskType: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Each secondary constructor only fixes the code and passes its two inputs through.
     * Constructors are told apart solely by their parameter types, so two jobs that take the same
     * pair of types could not both have one.
     */
    constructor(receiver: AlarmReceiver, context: Context) : this(12, receiver, context)

    constructor(fragment: EditorFragment, bitmap: Bitmap) : this(17, fragment, bitmap)

    constructor(client: i9.o_2, user: h9.h_2) : this(5, client, user)

    constructor(client: i9.o_2, listener: i9.a0_2) : this(6, client, listener)

    /**
     * The name becomes target and is used only inside the log message of case 0.
     */
    constructor(name: String, violation: Violation) : this(0, name, violation)

    constructor(imagePath: String, fragment: EditorFragment) : this(16, imagePath, fragment)

    constructor(items: List<*>, repository: CategoryRepository) : this(14, items, repository)

    constructor(entry: Map.Entry<*, *>, value: f9.a_2) : this(3, entry, value)

    constructor(provider: k8.t_2, delegate: t9.b_2<*>) : this(2, provider, delegate)

    constructor(localStore: k9.n_2, token: da.b_2) : this(7, localStore, token)

    constructor(fragment: QuotePageFragment, bitmap: Bitmap) : this(18, fragment, bitmap)

    constructor(taskSource: n6.h_2<*>, callable: Callable<*>) : this(10, taskSource, callable)

    constructor(callback: o9.b_2.c_2, headers: io.grpc.s_2) : this(8, callback, headers)

    constructor(source: p9.i_2, runnable: Runnable) : this(11, source, runnable)

    constructor(repository: CategoryRepository, liveData: MutableLiveData<*>) : this(13, repository, liveData)

    constructor(resource: NetworkBoundResource<*, *>, response: Result<*>) : this(15, resource, response)

    /**
     * Cases are picked by taskType. Codes with no branch of their own, such as 18, reach the else
     * branch. A target or argument of the wrong type fails with ClassCastException at its cast.
     */
    override fun run() {
        when (taskType) {
            // Logs the violation and then throws it, so the thread running this task ends with the
            // violation as its exception.
            0 -> {
                val violation = argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $target", violation)
                throw violation
            }
            // Passes the tag and a new empty list to the argument's i.a.
            1 -> {
                val tag = target as String
                (argument as i1.j_2)
                    .i
                    .a(tag, ArrayList(0))
            }
            // Hands over an instance exactly once. The guard compares tVar.b by identity with
            // k8.r_2.a, and the swap then replaces that value with the instance, so any later call
            // fails the guard with IllegalStateException.
            2 -> {
                val instance = argument as t9.b_2<*>
                val tVar = target as k8.t_2
                val prev: t9.a_2.a_3?
                if (tVar.b !== k8.r_2.a) throw IllegalStateException("provide() can be called only once.")
                // The pending value is read and cleared in the same locked step that stores the
                // instance, so other code locking tVar sees either the old pair or the new one.
                // The saved value is then called after the lock is released.
                synchronized(tVar) {
                    prev = tVar.a
                    tVar.a = null
                    tVar.b = instance
                }
                prev!!.b(instance)
            }
            // Calls the entry's key with the argument. The entry's value is not used.
            3 -> {
                val entry = target as Map.Entry<f9.b_2, Any?>
                (entry.key as f9.b_2).a(argument as f9.a_2)
            }
            // Keeps one fragment per activity under the tag "FirestoreOnStopObserverFragment" on
            // the framework fragment manager, and appends the runnable to that fragment's callback
            // list.
            4 -> {
                val activity = target as Activity
                val runnable = argument as Runnable
                var fragment =
                    i9.a_2.a(
                        i9.a_2.c_2::class.java,
                        activity.fragmentManager.findFragmentByTag("FirestoreOnStopObserverFragment"),
                        "FirestoreOnStopObserverFragment"
                    )
                // Reuse the observer fragment unless it is missing or being removed
                if (fragment == null || fragment.isRemoving) {
                    fragment = i9.a_2.c_2()
                    // commitAllowingStateLoss lets the add go through even after the activity's
                    // state is saved. executePendingTransactions attaches the fragment at once, so
                    // the next run's findFragmentByTag finds it instead of adding a second
                    // fragment.
                    activity.fragmentManager
                        .beginTransaction()
                        .add(fragment, "FirestoreOnStopObserverFragment")
                        .commitAllowingStateLoss()
                    activity.fragmentManager.executePendingTransactions()
                }
                val callbacks = fragment.i
                // The list is changed only while holding the lock of the object that owns it.
                synchronized(callbacks) { callbacks.a.add(runnable) }
            }
            // On a credential change, this logs the new user. When the user actually differs, it
            // cancels waiting tasks, rebuilds the per-user stores and recomputes the affected
            // documents. In every case it then restarts streams if remoteStore.e is set.
            5 -> {
                val client = target as i9.o_2
                val user = argument as h9.h_2
                ads.Assert.hardAssert(client.g != null, "SyncEngine not yet initialized")
                p9.k_2.a(1, "FirestoreClient", "Credential changed. Current user: %s", user.a)
                val syncEngine = client.g
                // Users are compared with equals. For the same user the whole rebuild is skipped,
                // but the stream restart below is still checked.
                val userChanged = !syncEngine.m.equals(user)
                syncEngine.m = user
                if (userChanged) {
                    // Fail the pending 'waitForPendingWrites' tasks of the previous user
                    for (tasks in syncEngine.k.values) {
                        for (taskWrapper in tasks) {
                            taskWrapper.a.s(
                                FirebaseFirestoreException(
                                    "'waitForPendingWrites' task is cancelled due to User change.",
                                    FirebaseFirestoreException.Code.CANCELLED
                                )
                            )
                        }
                    }
                    syncEngine.k.clear()
                    val localStore = syncEngine.a
                    // Batches are read once before d is replaced and once after it, so oldBatches
                    // belong to the previous user and newBatches to the new one.
                    val oldBatches = localStore.d.i()
                    localStore.b = localStore.a.c(user)
                    localStore.d = localStore.a.d(user, localStore.b)
                    localStore.e = localStore.a.b(user)
                    // The two startup steps run through localStore.a.k with these labels, the
                    // first with k9.k_2 code 1 and then with code 0.
                    localStore.a.k("Start IndexManager", k9.k_2(localStore, 1))
                    localStore.a.k("Start MutationQueue", k9.k_2(localStore, 0))
                    val newBatches = localStore.d.i()
                    val localDocuments = localStore.f
                    // One delegate is built from the new d, e and b and then given to the index
                    // backfiller and the view references, so all of them work on the same per-user
                    // objects.
                    val delegate = k9.h_2(localDocuments, localStore.d, localStore.e, localStore.b)
                    localStore.g = delegate
                    val indexBackfiller = localStore.h
                    indexBackfiller.a = delegate
                    indexBackfiller.b = localStore.b
                    indexBackfiller.c = true
                    localDocuments.c(localStore.b)
                    val localViewReferences = localStore.c
                    localViewReferences.e = localStore.b
                    localViewReferences.d = localStore.g
                    // Keys from both users' batches are merged, so a document touched only by the
                    // old user's writes is also recomputed. The result of g is assigned back each
                    // time, so the set is never changed in place.
                    var changedKeys = l9.j_2.j
                    for (group in arrayListOf(oldBatches, newBatches)) {
                        for (batch in group) {
                            val mutations = (batch as m9.f_2).d
                            for (mut in mutations) {
                                changedKeys = changedKeys.g(mut.a)
                            }
                        }
                    }
                    // The documents for all changed keys are recomputed through the new delegate
                    // and passed on with a null second argument.
                    syncEngine.h(localStore.g.a(changedKeys), null)
                }
                val remoteStore = syncEngine.b
                // Streams are restarted only while remoteStore.e is true.
                if (remoteStore.e) {
                    p9.k_2.a(1, "RemoteStore", "Restarting streams for new credential.")
                    remoteStore.e()
                }
            }
            // Adds a listener. It records the listener under its query, replays any snapshot that
            // already exists, and only for the first listener of a query sets up a target in the
            // local and sync state.
            6 -> {
                val client = target as i9.o_2
                val listener = argument as i9.a0_2
                val eventManager = client.h
                val query = listener.a
                var trackingQuery = eventManager.b[query]
                val firstListen = trackingQuery == null
                if (firstListen) {
                    trackingQuery = i9.i_2.b_2()
                    eventManager.b[query] = trackingQuery
                }
                trackingQuery.a.add(listener)
                // A new listener must not raise an event just from the current online state,
                // eventManager.d.
                ads.Assert.hardAssert(
                    !listener.a(eventManager.d),
                    "onOnlineStateChanged() shouldn't raise an event for brand-new listeners."
                )
                val snapshot = trackingQuery.b
                // When the query already has a snapshot, it is offered to the new listener, and
                // eventManager.b() runs only if listener.b returns true.
                if (snapshot != null && listener.b(snapshot)) {
                    eventManager.b()
                }
                if (firstListen) {
                    val syncEngine = eventManager.a
                    syncEngine.g("listen")
                    ads.Assert.hardAssert(!syncEngine.c.containsKey(query), "We already listen to query: %s", query)
                    val localStore = syncEngine.a
                    val queryTarget = query.k()
                    // Stored target data for the query is reused. Otherwise a holder is filled
                    // inside localStore.a.k under the label "Allocate target", and its id and data
                    // are read afterwards.
                    var targetData = localStore.j.e(queryTarget)
                    val allocatedId: Int
                    if (targetData != null) {
                        allocatedId = targetData.b
                    } else {
                        val allocation = k9.n_2.b_2(null)
                        localStore.a.k(
                            "Allocate target",
                            k9.n_2.AllocateTarget(localStore, allocation, queryTarget)
                        )
                        allocatedId = allocation.b
                        targetData = allocation.a
                    }
                    // Only the first registration of an id writes both maps: k from id to target
                    // data, and l from target to id.
                    if (localStore.k.get(allocatedId) == null) {
                        localStore.k.put(allocatedId, targetData)
                        localStore.l.put(queryTarget, allocatedId)
                    }
                    val targetId = targetData.b
                    val queryResult = syncEngine.a.a(query, true)
                    var viewSnapshot: o9.x_2? = null
                    // When another query already uses this target id, its state (c.b == 3) seeds a
                    // snapshot with three empty key sets, so the new view starts from that state.
                    // Otherwise the view starts from null.
                    if (syncEngine.d.get(targetId) != null) {
                        val otherQuery = syncEngine.d.get(targetId).get(0)
                        val current = syncEngine.c.get(otherQuery).c.b == 3
                        val emptyKeys = l9.j_2.j
                        viewSnapshot = o9.x_2(da.b_2.j, current, emptyKeys, emptyKeys, emptyKeys)
                    }
                    val view = i9.i0_2(query, queryResult.k as z8.e_2<l9.j_2>)
                    val viewChange = view.a(view.c(queryResult.j as z8.c_2<*, *>), viewSnapshot)
                    syncEngine.o(viewChange.k as List<*>, targetId)
                    val queryView = i9.b0_2(query, targetId, view)
                    syncEngine.c.put(query, queryView)
                    // d maps a target id to a list of queries, so several queries can share one
                    // target.
                    if (!syncEngine.d.containsKey(targetId)) {
                        syncEngine.d.put(targetId, ArrayList(1))
                    }
                    syncEngine.d.get(targetId).add(query)
                    // The first view change is sent to the callback as a one-element list. After
                    // that the target is passed to syncEngine.b.d, and the tracking entry stores
                    // the target id in c.
                    val viewSnapshotChange = viewChange.j as i9.j0_2
                    val callback = syncEngine.n
                    val snapshots = Collections.singletonList(viewSnapshotChange)
                    (callback as i9.i_2).a(snapshots)
                    syncEngine.b.d(targetData)
                    trackingQuery.c = targetData.b
                }
            }
            // Passes the token to the local store's d.g.
            7 -> {
                val token = argument as da.b_2
                (target as k9.n_2).d.g(token)
            }
            // Logs only those received header names that appear in o9.g_2.d, matched in lowercase
            // under the English locale. For example, "X-Foo" is looked up as "x-foo". Nothing is
            // logged when no name matches.
            8 -> {
                val callback = target as o9.b_2.c_2
                val headers = argument as io.grpc.s_2
                val result: MutableMap<String, String?> = HashMap()
                val headerNames: Set<String> =
                    if (headers.e()) {
                        emptySet()
                    } else {
                        val namesTemp: MutableSet<String> = HashSet(headers.b)
                        var i = 0
                        val count = headers.b
                        while (i < count) {
                            // Header names are decoded one byte per char
                            namesTemp.add(String(headers.g(i), Charsets.ISO_8859_1))
                            i += 1
                        }
                        Collections.unmodifiableSet(namesTemp)
                    }
                for (name in headerNames) {
                    if (o9.g_2.d.contains(name.lowercase(Locale.ENGLISH))) {
                        val value =
                            headers.d(io.grpc.s_2.f_2.a(name, io.grpc.s_2.c))
                        // Each header value is fetched by name as a String key, using
                        // io.grpc.s_2.c, and may be null.
                        result[name] = value as String?
                    }
                }
                if (result.isNotEmpty()) {
                    // The log line names the stream owner's class and its identity hash in hex, so
                    // several streams of one class can be told apart.
                    p9.k_2.a(
                        1,
                        callback.`this$0`.javaClass.simpleName,
                        "(%x) Stream received headers: %s",
                        System.identityHashCode(callback.`this$0`),
                        result
                    )
                }
            }
            10 -> {
                val hVar = target as n6.h_2<*>
                val callable = argument as Callable<*>
                // The outcome goes to hVar.a either way; a failure fails the task and is not
                // rethrown on the executing thread.
                try {
                    val result = callable.call()
                    hVar.a.r(result)
                } catch (e: Exception) {
                    hVar.a.s(e)
                }
            }
            11 -> {
                val self = target as p9.i_2
                val runnable = argument as Runnable
                // The current wall-clock time in milliseconds is stored before the runnable runs,
                // so it is recorded even if the runnable throws.
                self.g = Date().time
                runnable.run()
            }
            12 -> {
                val context = argument as Context
                target as AlarmReceiver
                val quoteRepository = target.quoteRepository
                // A quote is looked up through the repository's quote DAO. When none is found, no
                // notification is posted.
                val quote = quoteRepository.quoteDao.findQuoteById(quoteRepository.prefsStorage.getAppLanguage())
                if (quote != null) {
                    val notificationManager =
                        ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
                    val notificationChannelId =
                        context.getString(R.string.reminders_notification_channel_id)
                    val activityIntent = Intent(context, HostActivity::class.java)
                    // The quote id travels under "quote_id". With request code 1 and
                    // FLAG_UPDATE_CURRENT, each new notification updates the extras of the same
                    // pending intent. From API 31, Android requires a mutability flag, which is
                    // why FLAG_IMMUTABLE is added.
                    activityIntent.putExtra("quote_id", quote.id)
                    val contentIntent = PendingIntent.getActivity(
                        context,
                        1,
                        activityIntent,
                        if (if (Build.VERSION.SDK_INT >= 31) true else false) {
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                    // The author line is added only when the author is not blank. For example,
                    // "Be kind" by "A" gives "Be kind\n- A".
                    val notificationBody = quote.quote + if (AdHelpers.isNotNullOrEmpty(quote.author)) "\n- " + quote.author else ""
                    val builder = NotificationCompat.Builder(context, notificationChannelId)
                    builder.setContentTitle(context.getString(R.string.new_quote))
                    builder.setContentText(notificationBody)
                    builder.setSmallIcon(R.drawable.ic_quote_24)
                    val bigTextStyle = NotificationCompat.BigTextStyle()
                    // BigTextStyle shows the full body when expanded, while the content text alone
                    // is shown on a single line.
                    bigTextStyle.bigText(notificationBody)
                    builder.setStyle(bigTextStyle)
                    builder.setContentIntent(contentIntent)
                    builder.setAutoCancel(true)
                    // A fixed id of 1 means a new quote replaces the previous notification instead
                    // of adding another. Auto-cancel removes it when it is tapped.
                    notificationManager.notify(1, builder.build())
                }
            }
            // Reads the last stored category and subcategory version numbers for the app language,
            // using 0 when there is no record. It then asks Firestore only for main categories of
            // that language with a higher versionNumber. For example, a stored 5 fetches versions
            // 6 and up.
            13 -> {
                val categoryRepository = target as CategoryRepository
                val liveData = argument as MutableLiveData<*>
                val lastCategoryVersionNumber =
                    (categoryRepository.versionDao.findVersion(
                        "last_category_version_number",
                        categoryRepository.prefsStorage.getAppLanguage()
                    )
                        ?.lastVersionNumber ?: 0L)
                val lastSubcategoryVersionNumber =
                    categoryRepository.versionDao
                        .findVersion(
                            "last_subcategory_version_number",
                            categoryRepository.prefsStorage.getAppLanguage()
                        )
                        ?.lastVersionNumber ?: 0L
                try {
                    val task =
                        categoryRepository
                            .fireStore
                            .collection("mainCategories")
                            .whereEqualTo("language", categoryRepository.prefsStorage.getAppLanguage())
                            .whereGreaterThan("versionNumber", lastCategoryVersionNumber)
                            .get()
                    // Both listeners run on the main thread. Success goes to
                    // SubCategoriesLoadListener with the stored subcategory version, and failure
                    // goes to QuoteLiveDataCallback code 0 with the same live data.
                    val executor = TaskExecutors.MAIN_THREAD
                    task
                        .addOnSuccessListener(
                            executor,
                            SubCategoriesLoadListener(
                                categoryRepository,
                                lastSubcategoryVersionNumber,
                                liveData
                            )
                        )
                    task.addOnFailureListener(executor, QuoteLiveDataCallback(liveData, 0))
                } catch (e: Exception) {
                    // This catch covers only failures while building the query. Failures of the
                    // query itself arrive through the failure listener.
                    Timber
                        .tag("CategoryRepository")
                        .e(e, "Exception: ${e.message}")
                }
            }
            // Saves fetched categories. It records the highest main and subcategory version
            // numbers for the app language, which the query in case 13 uses as its lower bound
            // next time. It then stores the main categories and each subcategory.
            14 -> {
                val list = target as List<CategorySubCategory>
                with(argument as CategoryRepository) {
                    val currentMainVersion = list.maxByOrNull { it.mainCategory.versionNumber }
                    // For an empty list, maxByOrNull gives null and no version is written.
                    currentMainVersion?.let {
                        versionDao.insertVersion(
                            Version(
                                "last_category_version_number",
                                prefsStorage.getAppLanguage(),
                                it.mainCategory.versionNumber
                            )
                        )
                    }
                    val subCategoryList: List<SubCategory> = list.map { it.subCategories }.flatten()
                    val maxSubCurrentVersion = subCategoryList.maxByOrNull { it.versionNumber }
                    maxSubCurrentVersion?.let {
                        versionDao.insertVersion(
                            Version(
                                "last_subcategory_version_number",
                                prefsStorage.getAppLanguage(),
                                it.versionNumber
                            )
                        )
                    }
                    // The main categories are passed to setMainCategories as a single list.
                    categoryDao.setMainCategories(list.map { it.mainCategory })
                    for (item in list) {
                        val subCategoryDao: SubCategoryDao = this.subCategoryDao
                        val subItemList = item.subCategories
                        for (cat in subItemList) {
                            val existingCategory = subCategoryDao.findSubCategory(cat.id)
                            // Availability can only be turned on. An incoming false with an
                            // existing true stays true, and a subcategory not yet stored takes the
                            // incoming value.
                            cat.isAvailableForUser =
                                cat.isAvailableForUser || existingCategory?.isAvailableForUser == true
                            subCategoryDao.insertSubCategory(cat)
                        }
                    }
                }
            }
            15 -> {
                val dataWrapper = target as NetworkBoundResource<Any?, Any?>
                val result = argument as Result<*>
                // The result must be Result.Success, otherwise the cast throws before anything is
                // saved. The data is saved first, and only then is LoadRunnable code 1 posted to
                // the main thread.
                dataWrapper.saveCallResult((result as Result.Success<*>).data)
                dataWrapper
                    .appExecutors
                    .mainThread
                    .execute(LoadRunnable(dataWrapper, 1))
            }
            16 -> {
                val imagePath = target as String
                val fragment = argument as EditorFragment
                val requireContext = fragment.requireContext()
                // The image path is resolved with the fragment's context, and the result goes to
                // UriPickCallback for that fragment.
                loadImageAsUri(imagePath, requireContext, UriPickCallback(fragment))
            }
            17 -> {
                val fragment = target as EditorFragment
                val bitmap = argument as Bitmap
                // A failed setBitmap reports the error (case 1), which also hides the loading.
                val outcome = try {
                    fragment.wallpaperManager
                        .setBitmap(bitmap)
                    // Outcome 0 marks success and 1 marks any exception. EditorActionTask receives
                    // it on the main thread, while setBitmap itself runs on whichever thread runs
                    // this task.
                    0
                } catch (e: Exception) {
                    1
                }
                fragment
                    .appExecutors
                    .mainThread
                    .execute(EditorActionTask(fragment, outcome))
            }
            else -> {
                val fragment = target as QuotePageFragment
                val bitmap = argument as Bitmap
                // A failed setBitmap reports the error (kind 0), which also hides the loading.
                val outcome = try {
                    fragment.wallpaperManager
                        .setBitmap(bitmap)
                    // Here success is 1 and failure 0, the reverse of case 17, to match what
                    // QuotePageTask expects.
                    1
                } catch (e: Exception) {
                    0
                }
                fragment
                    .appExecutors
                    .mainThread
                    .execute(QuotePageTask(fragment, outcome))
            }
        }
    }
}
