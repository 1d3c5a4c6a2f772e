package com.norvilor.amallb2b_android.testsupport;

import com.maning.mndialoglibrary.MProgressDialog;

import org.junit.rules.ExternalResource;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

import java.nio.file.Paths;
import java.util.List;

import stubserver.StubServer;

/**
 * JUnit rule for the screen tests: {@code @Rule public TestServer server = new TestServer();}
 * Starts one StubServer for the whole run, points the app at it (system properties
 * amall.url.mall / amall.url.beichat / amall.url.supplier = http://127.0.0.1:PORT/mall/, /beichat/,
 * /supplier/, and amall.url.bankcard = http://127.0.0.1:PORT/bankcard/ for the bank-card check),
 * makes RxJava io calls run in the test's call (SyncSchedulers; answers arrive through the main
 * looper) and starts each test with no answers and no recorded requests. Keys are "mall/...",
 * "beichat/..." or "supplier/..." + the interface's path (see StubServer).
 */
public class TestServer extends ExternalResource {

    private static StubServer server;

    /** the shared server; sets the three base-URL properties on first use */
    public static synchronized StubServer get() {
        if (server == null) {
            server = new StubServer();
            System.setProperty("amall.url.mall", server.url() + "mall/");
            System.setProperty("amall.url.beichat", server.url() + "beichat/");
            System.setProperty("amall.url.supplier", server.url() + "supplier/");
            System.setProperty("amall.url.bankcard", server.url() + "bankcard/");
        }
        return server;
    }

    @Override
    protected void before() throws Exception {
        get().reset();
        // a fresh app per test: no subscribers of earlier tests' screens, and ButterKnife's
        // double-click guard open again (its re-enabling post belonged to the earlier looper), and no
        // progress dialog of an earlier test's screen still counted as shown
        Field subscribers = EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        ((Map<?, ?>) subscribers.get(EventBus.getDefault())).clear();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field progress = MProgressDialog.class.getDeclaredField("current");
        progress.setAccessible(true);
        progress.set(null, null);
        SyncSchedulers.install();
    }

    @Override
    protected void after() {
        SyncSchedulers.uninstall();
    }

    public TestServer register(String path, String json) {
        get().register(path, json);
        return this;
    }

    /** the answer comes with these response headers, e.g. Map.of("token", "t1") for a login */
    public TestServer register(String path, String json, Map<String, String> headers) {
        get().register(path, json, headers);
        return this;
    }

    /** register every folder/<key>.json, with the headers of a folder/<key>.headers beside it
     * (folder relative to the project directory) */
    public TestServer load(String folder) {
        get().load(Paths.get(folder));
        return this;
    }

    public List<StubServer.Recorded> requests() {
        return get().requests();
    }

    public StubServer.Recorded last(String pathSuffix) {
        return get().last(pathSuffix);
    }
}
