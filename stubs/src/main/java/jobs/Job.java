// Stand-in for an obfuscated type that the app only passes along (hand-named jobs.Job).
package jobs;

public class Job {
}
