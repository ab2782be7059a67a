package tracing;

/** How a traced operation ended; the value goes into the trace's "result" attribute. */
public enum EventOutcome {
    SUCCESS("success"),
    FAILURE("failure"),
    CANCELLED("cancelled"),
    SLOW("slow");

    public final String value;

    EventOutcome(String value) {
        this.value = value;
    }
}
