// Runs the Apollo 2.5.9 compiler (it has no main) over src/main/graphql in generate-sources:
// the SDK's operations as Java models (com.velraria.ferrysdk), the app's (graphql/app) as Kotlin
// models (com.velraria.clearwaterferry). Generated files that src/main/java already holds are dropped.
// Usage: java -cp 'target/apollo-compiler/*' build/ApolloCodegen.java <graphql dir> <target dir> <src/main/java>
import com.apollographql.apollo.compiler.GraphQLCompiler;
import com.apollographql.apollo.compiler.NullableValueType;
import com.apollographql.apollo.compiler.OperationIdGenerator;
import com.apollographql.apollo.compiler.OperationOutputGenerator;
import java.io.File;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class ApolloCodegen {
  public static void main(String[] a) throws IOException {
    File graphql = new File(a[0]), target = new File(a[1]);
    Path src = Paths.get(a[2]);
    // The app's Kotlin models come from the .graphql files in the app subfolder, checked against
    // the shared schema in the root folder; the always set is empty.
    run(graphql, new File(graphql, "app"), target, "apollo-kotlin", "com.velraria.clearwaterferry", true, "kotlin.Any", Set.of());
    // The SDK run takes only the .graphql files directly in the root folder, since listFiles does
    // not descend into app, and passes the two named input types as its always set.
    Path out = run(graphql, graphql, target, "apollo", "com.velraria.ferrysdk", false, "java.lang.Object",
        Set.of("IdValueInput", "CouponHoldInput")).toPath();
    try (Stream<Path> s = Files.walk(out)) {
      // Paths are collected before any delete, so the walk is not read while files vanish. A
      // generated path such as com/velraria/ferrysdk/X.java is dropped when src/main/java holds
      // the same relative path. Only the SDK output is cleaned this way.
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList()))
        if (Files.exists(src.resolve(out.relativize(p).toString()))) Files.delete(p);
    }
  }

  static File run(File root, File dir, File target, String name, String pkg, boolean kotlin, String object,
      Set<String> always) throws IOException {
    File out = new File(target, "generated-sources/" + name), work = new File(target, name);
    // Old output is wiped first, so models of removed operations do not linger.
    deleteTree(out.toPath());
    work.mkdirs();
    // dir must exist: listFiles returns null otherwise, and the stream call throws.
    Set<File> files = Arrays.stream(dir.listFiles((d, n) -> n.endsWith(".graphql"))).collect(Collectors.toSet());
    new GraphQLCompiler(System.err::println).write(new GraphQLCompiler.Arguments(
        List.of(root), files, new File(root, "schema.graphqls"), out, List.of(), name, root,
        new File(work, "metadata.json"), false, always, new File(work, "operations.json"),
        new OperationOutputGenerator.DefaultOperationOuputGenerator(new OperationIdGenerator.Sha256()),
        "", kotlin, Map.of("AWSJSON", object, "AWSTimestamp", object), true, false, true, false, pkg, false,
        Set.of(), NullableValueType.ANNOTATED, false, false, false, false));
    return out;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts children before their parents, so each directory is empty when it is
      // deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
