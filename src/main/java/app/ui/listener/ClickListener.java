package app.ui.listener;

/**
 * Stand-in name kept by the shrunk sources for me.toptas.fancyshowcase.listener.OnViewInflateListener.
 * Implemented by the app's own listeners; it adds nothing to the library interface.
 */
public interface ClickListener extends me.toptas.fancyshowcase.listener.OnViewInflateListener {
}
