// Stand-in for the UI toolkit's text input command.
package unnamed;

/**
 * Stand-in for the commands a text field queues for the keyboard; the platform input service
 * applies them together once per frame.
 */
public enum TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
