package consent;

import android.app.Application;
import android.content.Context;

import tasks.TaskWorker;

/** Stand-in for the consent SDK's component graph, one per application. */
public final class ConsentComponents {

    private static ConsentComponents instance;

    public final Application application;
    public final LazyProvider<ConsentInfo> consentInfo;
    public final LazyProvider<FormLoader> formLoader;

    private ConsentComponents(Application application) {
        this.application = application;
        this.consentInfo = new LazyProvider<>(() -> new ConsentInfo(
                new ConsentStore(application.getSharedPreferences("consent", Context.MODE_PRIVATE)), new TaskWorker()));
        this.formLoader = new LazyProvider<>(() -> new FormLoader(new FormBuilder(this)));
    }

    public static synchronized ConsentComponents from(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentComponents(application);
        }
        return instance;
    }
}
