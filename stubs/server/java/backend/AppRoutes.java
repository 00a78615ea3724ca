package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app as a whole: its version (GET /app/ver), the install package and every stored file
 * (GET /files/{name}, with byte ranges for the downloader; HTTP 404 for a missing one); then each
 * area's routes.
 */
public class AppRoutes {
    static void register(Router router, Store store) {
        store.putFile("schoolfun.apk", "placeholder install package of the app\n".repeat(64).getBytes(StandardCharsets.UTF_8));
        router.get("/app/ver", req -> {
            Map<String, Object> version = new LinkedHashMap<>(store.table("version").get(1));
            version.remove("id");
            version.put("package", req.fileUrl(String.valueOf(version.get("package"))));
            return Router.Reply.ok(version);
        });
        UserRoutes.register(router, store);
        LoginRoutes.register(router, store);
        ChatRoutes.register(router, store);
        MessageRoutes.register(router, store);
        PostDetailRoutes.register(router, store);
        LikeRoutes.register(router, store);
        UserSearchRoutes.register(router, store);
        WalletRoutes.register(router, store);
        CircleRoutes.register(router, store);
        TalkRoutes.register(router, store);
        ReleaseRoutes.register(router, store);
        ProfileRoutes.register(router, store);
        WebRoutes.register(router, store);
        RoomRoutes.register(router, store);
        router.get("/files/{name}", req -> store.file(req.path("name")));
    }
}
