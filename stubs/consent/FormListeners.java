package consent;

/** Stand-in for the consent SDK's pair of form-load listeners. */
public final class FormListeners {

    public final v3.b_2 success;
    public final v3.c_2 failure;

    public FormListeners(v3.b_2 success, v3.c_2 failure) {
        this.success = success;
        this.failure = failure;
    }
}
