package consent;

import client.FormMessageHandler;

/** Stand-in for the consent SDK's provider of a form's message handler. */
public final class MessageHandlerProvider extends LazyProvider<FormMessageHandler> {

    public MessageHandlerProvider(ConsentForm form) {
        super(() -> new FormMessageHandler(form));
    }
}
