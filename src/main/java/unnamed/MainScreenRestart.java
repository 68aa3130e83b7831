/*
 * Holds every argument of one MainScreen call so that the composer can call MainScreen again with
 * the same values. Each field is set once in the constructor and only read back in invoke, which
 * forwards them all unchanged except for the changed flags.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/** Restart of CallScreenKt.MainScreen. */
public final class MainScreenRestart implements Content {
    public final int selectedTab;
    public final boolean connected;
    public final boolean serverConfigured;
    public final Action onTabSelected;
    public final List chatEntries;
    public final List contacts;
    public final Action onContactClick;
    public final Action onChatClick;
    public final Action searchMessages;
    public final Action onDeleteContacts;
    public final Action onConfirmContact;
    public final Set pinnedIds;
    public final Set starredIds;
    public final Content onPinChange;
    public final Content onStarChange;
    public final boolean nfcAvailable;
    public final Provider onNfcClick;
    public final Provider onToolbarAction;
    public final Provider onToolbarExtra;
    public final Provider onSettingsClick;
    /**
     * These are the changed flags recorded at the original call; invoke sets their lowest bit and
     * runs them through Composer.updateChangedFlags before passing them on.
     */
    public final int changed;

    public MainScreenRestart(int selectedTab, boolean connected, boolean serverConfigured, Action onTabSelected, List chatEntries, List contacts, Action onContactClick, Action onChatClick, Action searchMessages, Action onDeleteContacts, Action onConfirmContact, Set pinnedIds, Set starredIds, Content onPinChange, Content onStarChange, boolean nfcAvailable, Provider onNfcClick, Provider onToolbarAction, Provider onToolbarExtra, Provider onSettingsClick, int changed) {
        this.selectedTab = selectedTab;
        this.connected = connected;
        this.serverConfigured = serverConfigured;
        this.onTabSelected = onTabSelected;
        this.chatEntries = chatEntries;
        this.contacts = contacts;
        this.onContactClick = onContactClick;
        this.onChatClick = onChatClick;
        this.searchMessages = searchMessages;
        this.onDeleteContacts = onDeleteContacts;
        this.onConfirmContact = onConfirmContact;
        this.pinnedIds = pinnedIds;
        this.starredIds = starredIds;
        this.onPinChange = onPinChange;
        this.onStarChange = onStarChange;
        this.nfcAvailable = nfcAvailable;
        this.onNfcClick = onNfcClick;
        this.onToolbarAction = onToolbarAction;
        this.onToolbarExtra = onToolbarExtra;
        this.onSettingsClick = onSettingsClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // The twenty arguments must stay in MainScreen's parameter order. Several neighbours share
        // a type, such as the four Providers at the end and the two Sets, so swapping two of them
        // would still compile yet wire the wrong callback.
        CallScreenKt.MainScreen(selectedTab, connected, serverConfigured, onTabSelected, chatEntries, contacts, onContactClick, onChatClick, searchMessages, onDeleteContacts, onConfirmContact, pinnedIds, starredIds, onPinChange, onStarChange, nfcAvailable, onNfcClick, onToolbarAction, onToolbarExtra, onSettingsClick, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
