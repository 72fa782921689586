/* Stand-in for the game's native library, libgame.so: the engine is not here, so it holds nothing. */
int game_stand_in;
