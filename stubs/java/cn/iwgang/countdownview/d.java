package cn.iwgang.countdownview;

// Stand-in for iwgang CountdownView's OnCountdownEndListener (obfuscated name).
public interface d {
    void a(CountdownView cv);
}
