// Stand-in for the UI toolkit's string resource lookup through the context of the composition.
package unnamed;

public final class ResourceTexts {
    private ResourceTexts() {
    }

    public static String stringResource(int id, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(Locals.LocalContext);
        return context.getResources().getString(id);
    }
}
