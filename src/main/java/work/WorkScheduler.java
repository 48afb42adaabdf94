package work;

public interface WorkScheduler {
    void schedule(transport.RemoteImageBuilder transportContext, int attempt);
}
