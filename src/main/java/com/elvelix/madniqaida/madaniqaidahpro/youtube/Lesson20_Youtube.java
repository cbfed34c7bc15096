package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 20's video. */
public class Lesson20_Youtube extends YoutubeLesson {
}
