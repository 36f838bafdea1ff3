package consent;

/** Stand-in for the consent SDK's form data: the page and the address it resolves against. */
public final class FormData {

    public final String baseUrl;
    public final String html;

    public FormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
