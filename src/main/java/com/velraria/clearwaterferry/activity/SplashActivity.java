/*
 * Runs the splash screen and decides where the app goes next. Each resume replays a logo drop and
 * shake; the first panel then fades out while GraphqlViewModel's app-builder data fills a
 * background image and description and fades in a second panel. Tapping the next button checks the
 * launching intent's link, then registers a session-fetching runnable and calls processRedirect.
 * Branch sessions start in onStart and restart on new intents, and their listener files any
 * employee referral or order link it finds. goHome checks the local stop table; if it is empty,
 * goHome first downloads the GTFS zip, unpacks it, replaces the database contents with the CSV
 * rows, and then clears trip updates before handing HomeActivity to AppUtils.
 */
package com.velraria.clearwaterferry.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.databind.MappingIterator;
import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.velraria.clearwaterferry.R;
import com.velraria.clearwaterferry.databinding.ActivitySplashBinding;
import com.velraria.clearwaterferry.extras.RLCallback;
import com.velraria.clearwaterferry.model.EmployeeReferral;
import com.velraria.clearwaterferry.model.OrderDeepLink;
import com.velraria.clearwaterferry.network.GraphqlViewModel;
import com.velraria.clearwaterferry.utility.AppUtils;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.networks.GtfsRestApi;
import com.velraria.ferrysdk.utils.DaoUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;

import dagger.hilt.android.AndroidEntryPoint;
import io.branch.referral.Branch;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {
    private ActivitySplashBinding binding;
    private Activity activity = this;
    private FirebaseAuth mAuth;

    private Handler handler = new Handler();
    /**
     * Opens LoginActivity and finishes this screen; onPause removes it from handler so it cannot
     * fire after the screen is paused.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            startActivity(new Intent(activity, LoginActivity.class));
            finish();
        }
    };

    public SplashActivity() {
    }

    /**
     * Animates alpha from 1 to 0 over 500 ms; the view keeps its visibility, so it still takes up
     * layout space afterwards.
     */
    private void fadeOut(View v){
        ObjectAnimator oa = ObjectAnimator.ofFloat(v, "alpha", 1, 0);
        oa.setDuration(500);

        oa.start();
    }
    /**
     * Mirror of fadeOut: alpha from 0 to 1 over 500 ms, starting from fully transparent whatever
     * the view's current alpha is.
     */
    private void fadeIn(View v){
        ObjectAnimator oa = ObjectAnimator.ofFloat(v, "alpha", 0, 1);
        oa.setDuration(500);

        oa.start();
    }
    /**
     * Starts the intro chain: the logo moves from 1500 px above its place to 0 in 300 ms; on end
     * it waits 300 ms, plays R.anim.shake, then fades the first panel and loads the app builder.
     * The listener is attached after start, which still works because the end event fires 300 ms
     * later.
     */
    public void slideFromTopToOrigin() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ivLogo, "translationY", -1500f, 0f);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.ivLogo.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation animShake = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.shake);
                        binding.ivLogo.startAnimation(animShake);
                        animShake.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The fade and the data load begin together; if the app builder
                                // arrives before 500 ms, loadAppBuilder hides this panel before
                                // the fade finishes.
                                fadeOut(binding.constraintFirstAnimation);
                                loadAppBuilder();

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                    }
                }, 300);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Observes the app builder with this activity as lifecycle owner, so the block runs again on
     * each new value while the screen is started.
     */
    private void loadAppBuilder() {
        GraphqlViewModel graphqlViewModel = new ViewModelProvider(this).get(GraphqlViewModel.class);
        graphqlViewModel.getAppBuilder().observe(this, appBuilder -> {

            // The image path is the session manager's image prefix joined with the first bg_start
            // entry; an empty bg_start list would throw here.
            Glide.with(SplashActivity.this)
                    .load(app.getSessionManager().getImagePrefix()+ appBuilder.getApp().getBg_start().get(0))
                    .into(binding.ivBg);
            // The regex matches a literal backslash followed by n, so a description stored as
            // "Line one\nLine two" with a real backslash shows two lines joined by a break tag.
            binding.tvLongDescription.setText(
                    Html.fromHtml(appBuilder.getApp().getLongDescription().replaceAll("\\\\n", "<br>"), Html.FROM_HTML_MODE_COMPACT)
            );
            // The second panel and the description are faded in only after the first panel is
            // removed, so the two panels never share the screen.
            binding.constraintFirstAnimation.setVisibility(View.GONE);
            fadeIn(binding.constraintSecondAnimation);
            binding.tvLongDescription.animate().alpha(1).setDuration(1500);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(activity, R.layout.activity_splash);
        mAuth = FirebaseAuth.getInstance();

        // The button reads the current intent, so a link delivered to onNewIntent is the one checked.
        binding.fabNext.setOnClickListener(v -> {
            // Any result of checkIntent leads to redirectHandler only when no sign-on object comes
            // back; a successful magic link goes to setCustomerLogin instead.
            checkIntent(getIntent(), ignored -> redirectHandler());
        });
    }

    /**
     * Registers a runnable that, when run, asks the session manager for the user session and
     * passes it to the caller's callback; it is set on app before processRedirect is called.
     */
    private void redirectHandler() {
        Log.d("hbappDebug", "here 1");
        RunnableCallback<UserSessionModel> runnable = new RunnableCallback<UserSessionModel>() {
            @Override
            public void run(RLUtilsCallback<UserSessionModel> callback) {
                app.getSessionManager().getUserSession(o -> callback.callbackCall(o));
            }
        };
        app.setRunnable(runnable);
        processRedirect(false);
    }

    /**
     * Running the animation here rather than in onCreate means it restarts every time the activity
     * comes back to the foreground.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        slideFromTopToOrigin();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts a Branch session with this activity's intent data, or with null when no intent is
        // present; results arrive in branchReferralInitListener.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(getIntent() != null ? getIntent().getData() : null).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the next button's checkIntent, see the
        // new link instead of the launching one.
        setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
    }


    /**
     * Runs only work when Branch reports no error; the latest referring params are parsed twice,
     * so one link can carry both a referral and an order.
     */
    private Branch.BranchReferralInitListener branchReferralInitListener = (referringParams, error) -> {
        if (error == null) {
            JSONObject params = Branch.getInstance().getLatestReferringParams();

            EmployeeReferral employeeReferral = new Gson().fromJson(params.toString(), EmployeeReferral.class);
            // A referral is stored only when its hbRefCode is present and non-empty, so links
            // without that key leave the referral manager untouched.
            if (employeeReferral != null && employeeReferral.getHbRefCode() != null && !employeeReferral.getHbRefCode().isEmpty()) {
                app.getReferralManager().setEmployeeReferral(employeeReferral);
            }

            OrderDeepLink orderDeepLink = new Gson().fromJson(params.toString(), OrderDeepLink.class);
            // An order link is queued only when orderId is present and non-empty.
            if (orderDeepLink != null && orderDeepLink.getOrderId() != null && !orderDeepLink.getOrderId().isEmpty()) {
                new Gson().toJson(orderDeepLink);
                app.getOrderManager().addPendingOrder(orderDeepLink);
            }
        }
    };

    /**
     * Calls callback with null at once when there is no data, the data is empty, or the link
     * contains "velraria.app.link". Any other link goes to processMagicLinkSignOn. If that
     * yields an object, setCustomerLogin runs instead and callback is never called.
     */
    private void checkIntent(Intent activityIntent, RLCallback<Object> callback) {

        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        Uri intentData = activityIntent.getData();
        if (intentData == null) {
            callback.callbackCall(null);
        } else {
            String magicLink = intentData.toString();
            if (magicLink != null && !magicLink.isEmpty()) {
                if (!magicLink.contains("velraria.app.link")) {
                    // The loader is shown for the sign-on call and hidden again before the result
                    // is checked; setCustomerLogin gets its own show and hide callbacks.
                    showLoader(true);
                    processMagicLinkSignOn(mAuth, magicLink, o -> {
                        showLoader(false);
                        if (o == null) {
                            callback.callbackCall(null);
                        } else {
                            setCustomerLogin(o, mAuth.getCurrentUser(), aVoid -> showLoader(true), aVoid -> showLoader(false));
                        }
                    });
                } else {
                    callback.callbackCall(null);
                }

            } else {
                callback.callbackCall(null);
            }
        }
    }

    /**
     * Waits 1000 ms, then opens LoginActivity and finishes this screen.
     */
    private void redirectToLogin() {
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }, 1000);
    }

    @Override
    protected void goHome() {
        // Any stored stop means GTFS data is already loaded, so home opens at once; an empty table
        // or a query error triggers a fresh download in insert-only mode.
        checkDb(hasStops -> redirectToHome(), isEmpty -> downloadZipFileRx(true));
    }

    /**
     * Trip updates are deleted first; home opens 500 ms after that deletion completes.
     */
    private void redirectToHome() {
        Log.d("hbappDebug", "here 2");
        clearGtfsRealtimeData(obj -> new Handler().postDelayed(() -> AppUtils.callActivityWithFinish(activity, HomeActivity.class, true), 500));
    }

    /**
     * Reports true through taskCompleted when the stop query returns at least one row, and false
     * through taskFailed for an empty list or any error; onComplete does nothing.
     */
    private void checkDb(RLUtilsCallback<Boolean> taskCompleted, RLUtilsCallback<Boolean> taskFailed) {
        @SuppressWarnings("unchecked")
        Disposable disposable = app.getSdkDatabase().stopDao().getAll().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Stop>>() {
                    @Override
                    public void onNext(@NonNull List<Stop> stops) {
                        if (stops != null && stops.size() >= 1) {
                            taskCompleted.callbackCall(true);
                        } else {
                            taskFailed.callbackCall(false);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        taskFailed.callbackCall(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Kept in mCompositeDisposable together with the activity's other subscriptions.
        mCompositeDisposable.add(disposable);
    }

    private void showLoader(Boolean start) {
    }

    /**
     * Builds a new Retrofit and OkHttpClient on each call, with default client settings and the
     * RxJava2 adapter so service methods can return Rx types.
     */
    public <T> T createService(final Class<T> service, final String endpoint) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(endpoint).client(new OkHttpClient.Builder().build());
        return builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(service);
    }

    /**
     * Pipeline on the io scheduler: download, save to disk, unpack, then clear and refill the
     * database, with callbacks on the main thread. isOnlyInsert only matters when the extracted
     * folder's parent is not a directory: true completes without touching the database, false
     * clears it without inserting.
     */
    private void downloadZipFileRx(boolean isOnlyInsert) {
        GtfsRestApi zipRequest = createService(GtfsRestApi.class, FerryApp.backendUrl(this));
        // The service is rooted at FerryApp.backendUrl, while the GTFS location comes from app
        // config and is passed to the call.
        zipRequest.downloadFileByUrlRx(app.getConfig().getGtfsUrl())
                .flatMap(saveToDiskRx())
                .flatMap(unpackZip())
                .flatMapCompletable(extractedFolder -> {
                    Completable clearDb = clearDb();
                    Completable insertDB = null;
                    if (extractedFolder.getParentFile().isDirectory()) {
                        // Builds one insert per file in the extracted folder, in listing order;
                        // files whose parse failed yield null and are dropped, so the rest still
                        // load.
                        insertDB = Completable.concat(Arrays.asList(extractedFolder.getParentFile().listFiles())
                                .stream()
                                .map(this::extractData)
                                .filter(Objects::nonNull)
                                .collect(Collectors.toList())
                        );
                    }
                    if (insertDB == null && isOnlyInsert) {
                        return Completable.complete();
                    } else if (insertDB == null) {
                        return clearDb;
                    } else {
                        // clearDb runs before any insert begins, so old rows are removed before
                        // new ones are written.
                        return clearDb.andThen(insertDB);
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {}

                    @Override
                    public void onComplete() {
                        // On completion the stop table is read and the app moves to home.
                        queryItems();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onComplete();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Adapts the method below to the Function type that flatMap expects.
     */
    private Function<Response<ResponseBody>, Observable<File>> saveToDiskRx() {
        return this::saveToDiskRx;
    }

    /**
     * Streams the body to <data dir>/<propertyId>_gtfs/gtfs.zip, replacing any earlier
     * file; property 12 gives ".../12_gtfs/gtfs.zip". mkdir creates only that last folder, and its
     * result is ignored when the folder already exists.
     */
    private Observable<File> saveToDiskRx(final Response<ResponseBody> response) {
        return Observable.create(subscriber -> {

            try {
                // Both paths are built from getDataDir and the property id, so each property gets
                // its own folder.
                new File(getDataDir() + "/" + app.getConfig().getPropertyId() + "_gtfs").mkdir();
                File destinationFile = new File(getDataDir() + "/" + app.getConfig().getPropertyId() + "_gtfs" + "/gtfs.zip");

                // The whole body is streamed into the file through one Okio buffer, and the sink
                // is closed before the file is emitted.
                BufferedSink bufferedSink = Okio.buffer(Okio.sink(destinationFile));
                bufferedSink.writeAll(response.body().source());
                bufferedSink.close();
                subscriber.onNext(destinationFile);
                subscriber.onComplete();
            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(e);
            }

        });
    }

    /**
     * Extracts each zip entry into the zip's own folder, deletes the zip, and emits a File named
     * after the zip without ".zip"; the caller lists that File's parent, which is where the
     * entries were written.
     */
    private Function<File, Observable<File>> unpackZip() {
        return compressedFile -> {
            // Entry data is copied 1024 bytes per read.
            final int BUFFER = 1024;

            try {
                String location = compressedFile.getParentFile().getPath();
                FileInputStream inputStream = new FileInputStream(compressedFile.getAbsolutePath());

                ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
                ZipEntry zipEntry;
                FileOutputStream outputStream;
                byte[] buffer = new byte[BUFFER];
                int length;
                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    String entryName = zipEntry.getName();
                    // Skip entries that would end up outside the target folder
                    if (!new File(location, entryName).getCanonicalPath()
                            .startsWith(new File(location).getCanonicalPath() + File.separator)) {
                        // For example, an entry named ../stops.txt under /data/12_gtfs resolves to
                        // /data/stops.txt, which lacks the /data/12_gtfs/ prefix, so it is passed
                        // over.
                        continue;
                    }
                    if (zipEntry.isDirectory()) {
                        new File(location + "/" + entryName).mkdirs();

                    } else {
                        // File entries are written to location plus the entry name, overwriting an
                        // earlier file of the same name.
                        outputStream = new FileOutputStream(location + "/" + entryName);
                        while ((length = zipInputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                        }
                        outputStream.close();
                        zipInputStream.closeEntry();
                    }
                }
                zipInputStream.close();


            } catch (IOException e) {
                e.printStackTrace();

            }
            // For ".../12_gtfs/gtfs.zip" this gives ".../12_gtfs/gtfs"; an IOException above still
            // reaches this point, so the zip is still deleted and whatever was extracted before
            // the failure is emitted.
            final File unzippedFolder = new File(compressedFile.getAbsolutePath().replace(".zip", ""));
            // Deleting the zip keeps the caller's folder listing to the extracted files; a failed
            // delete is only logged.
            final boolean deleteRes = compressedFile.delete();
            if (!deleteRes) {
                Log.d("nycf", "Failed to deleted the zip file.");
            }
            return Observable.just(unzippedFolder);
        };
    }

    /**
     * Reads a CSV whose first row names the columns, turns each row into a map keyed by those
     * names, and passes the rows as JSON with the file name to DaoUtils.inserts. A header
     * "stop_id,stop_name" and row "1,Pier" become [{"stop_id":"1","stop_name":"Pier"}].
     */
    private Completable extractData(File extractedFile) {
        CsvMapper csvMapper = new CsvMapper();
        CsvSchema csvSchema;
        csvSchema = CsvSchema.emptySchema().withHeader();
        try {
            MappingIterator<Map<String, String>> datum = csvMapper.readerFor(Map.class).with(csvSchema).readValues(extractedFile);
            List<Map<String, String>> dataList = datum.readAll();
            String jsonString = new Gson().toJson(dataList);
            return DaoUtils.inserts(extractedFile.getName(), jsonString, app.getSdkDatabase());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null is returned only when reading the file throws an IOException; the caller filters it
        // out.
        return null;
    }

    private Completable clearDb() {
        // fromAction defers clearing until subscription, so nothing is removed until the download
        // and unzip have already succeeded.
        return Completable.fromAction(() -> {
            app.getSdkDatabase().clearAllTables();
        });
    }

    private void queryItems() {
        app.getSdkDatabase().stopDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Stop>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Stop> stops) {
                        // The stop list is not checked; any successful read leads to home.
                        redirectToHome();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Deletes every trip update on the io scheduler and calls callback with null on the main
     * thread once done.
     */
    private void clearGtfsRealtimeData(RLUtilsCallback<Object> callback) {
        app.getSdkDatabase().tripUpdateDao().deleteAll().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
