package unnamed;

/** Checks an index, answering with what the caller passes on as the check's result. */
public interface IndexValidator {
    Object check(Integer index);
}
