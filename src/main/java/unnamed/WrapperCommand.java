/*
 * Command node that reads a scope from argument 0 and an optional int from argument 1, then
 * dispatches the given command through the scope. A positive int wraps the command in
 * DelegatingCommand with that amount; a missing or non-positive one sends it as is. A non-null
 * completion is wrapped in CallbackHolder with code 25.
 */
package unnamed;

public final class WrapperCommand extends CommandNode {
    public static final WrapperCommand DEFAULT = new WrapperCommand(0, 2, 1);

    @Override
    public final void execute(CommandArguments input, Command command, Environment environment, CommandResult emitted, CompletionHandler completion) {
        IntValue offset = (IntValue) input.get(1);
        int amount;
        if (offset != null) {
            amount = offset.value;
        } else {
            amount = 0;
        }
        LayoutScope scope = (LayoutScope) input.get(0);
        scope.dispatch(amount > 0 ? new DelegatingCommand(command, amount) : command, environment, emitted, completion != null ? new CallbackHolder(25, completion, environment, false) : null);
    }

    public WrapperCommand(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
